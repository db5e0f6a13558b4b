// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

public enum vz0$d {
    A, B, C, D, E, F, G
}
