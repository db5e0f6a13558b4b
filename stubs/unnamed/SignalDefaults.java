// Stand-in for an internal of the next-generation Google Mobile Ads SDK (not served); ads never fill.
package unnamed;

/** Default values of the request signals. */
public final class SignalDefaults {
    public static final SignalDefaults INSTANCE = new SignalDefaults();
}
