/*
 * Resolves one zzrl implementation through ServiceLoader when the class is first initialised and
 * exposes it as a static field. If none is registered, a new zzrh is used.
 */
package unnamed;

import android.os.StrictMode;

import com.google.android.gms.internal.measurement.zzrh;
import com.google.android.gms.internal.measurement.zzrl;

import java.util.Iterator;
import java.util.ServiceLoader;

public abstract class FlagsServiceHolder {
    public static final zzrl flagsService;

    static {
        // ServiceLoader reads its registration files from disk, so disk reads are allowed for a
        // moment. The previous policy is restored in finally, even if loading or the check throws.
        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
        zzrl service = null;
        try {
            Iterator it = ServiceLoader.load(zzrl.class, zzrl.class.getClassLoader()).iterator();
            if (it.hasNext()) {
                service = (zzrl) it.next();
                Checks.checkState("Expected at most one FlagsService", !it.hasNext());
            }
        } finally {
            StrictMode.setThreadPolicy(allowThreadDiskReads);
        }
        // Fall back to the default implementation when no service is registered
        if (service == null) {
            service = new zzrh();
        }
        flagsService = service;
    }
}
