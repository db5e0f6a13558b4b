/*
 * Defers a call on a pn host until invoke. Mode 0 calls the one-argument pn.a, and any other mode
 * calls pn.a with the "IncompleteLogFinalizer" tag; the result is returned as is.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LogFinalizerSupplier implements Function0 {
    public final int mode;
    public final com.inmobi.media.pn finalizerHost;

    @Override
    public final Object invoke() {
        com.inmobi.media.pn host = this.finalizerHost;
        switch (this.mode) {
            case 0: {
                return com.inmobi.media.pn.a(host);
            }
            default: {
                return com.inmobi.media.pn.a(host, "IncompleteLogFinalizer");
            }
        }
    }

    public LogFinalizerSupplier(com.inmobi.media.pn p1, int kind) {
        super();
        this.mode = kind;
        this.finalizerHost = p1;
    }
}
