// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

public class am {
    public final Object a;
    public final Object b;
    /** Set when the load ended with no fill. */
    public boolean c;

    /** A banner load listener for the relay and the holder that waits for the ad. */
    public am(Object relay, Object holder) {
        this.a = relay;
        this.b = holder;
    }

    /** The load ended with no ad. */
    public void a() {
        c = true;
    }
}
