// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

public class s02 {
    /** The ad format, 0 when unknown. */
    public int b;
    public String c;
}
