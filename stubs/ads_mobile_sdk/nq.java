// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

public class nq {
    public final Object a;
    public final String b;
    public final long c;
    public final int d;

    /** An ad request with its services, listeners, format, timeout and ad string. */
    public nq(Object environment, mb0 adServices, iz3 requestInfo, Object dispatcher, w61 loader, km adConfig,
            ks3 listenerRegistry, Object config, j53 format, long timeoutMillis, int adFormat, i2 adUnit,
            zy placement, ec3 signals, String adString, eo2 options) {
        this.a = config;
        this.b = adString;
        this.c = timeoutMillis;
        this.d = adFormat;
    }
}
