// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

public class xc {
    public final zc a;
    public final long b;
    public final int c;
    public final String d;

    /** An ad value: its type, value in micros, precision and currency code. */
    public xc(zc type, long valueMicros, int precision, String currencyCode) {
        this.a = type;
        this.b = valueMicros;
        this.c = precision;
        this.d = currencyCode;
    }
}
