// Stand-in for an internal of Google Analytics for Firebase measurement (not served).
package unnamed;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzr;

/** A queued write of an upload status for the app's info; the stand-in store keeps it in memory. */
public class MeasurementTask {
    public final zznl store;
    public final zzr appInfo;
    public final zzaf status;
    public final int kind;

    public MeasurementTask(zznl store, zzr appInfo, zzaf status, int kind) {
        this.store = store;
        this.appInfo = appInfo;
        this.status = status;
        this.kind = kind;
    }
}
