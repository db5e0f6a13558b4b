// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

public final class zz0 {
    public static vf0 component;

    /** The SDK's component graph, made on first use. */
    public static synchronized Object a() {
        if (component == null) {
            component = new vf0();
        }
        return component;
    }
}
