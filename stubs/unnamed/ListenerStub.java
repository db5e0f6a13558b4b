// Stand-in for an internal of Google Analytics for Firebase measurement (not served).
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.measurement.zzkk;

/** The listener handed to the measurement service; no service runs here, so it hears nothing. */
public class ListenerStub {
    public final zzkk client;
    public final ListenerHolder holder;

    public ListenerStub(zzkk client, ListenerHolder holder) {
        this.client = client;
        this.holder = holder;
    }
}
