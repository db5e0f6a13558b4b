// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

public class vz0$a {
    public final vz0 a;

    /** A callback bound to its owner. */
    public vz0$a(vz0 owner) {
        this.a = owner;
    }
}
