// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

public class qo implements Runnable {
    public final Object a;
    public final am b;
    public final Object c;
    public final int d;

    public qo(Object config, am listener, Object holder, Object continuation, int kind) {
        this.a = config;
        this.b = listener;
        this.c = holder;
        this.d = kind;
    }

    /** Loads nothing: the listener is told that no ad filled. */
    @Override
    public void run() {
        b.a();
    }
}
