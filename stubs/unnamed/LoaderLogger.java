// Stand-in for an internal of the next-generation Google Mobile Ads SDK (not served); ads never fill.
package unnamed;

/** The native ad loader's logger. */
public final class LoaderLogger {
    public static final LoaderLogger INSTANCE = new LoaderLogger();
}
