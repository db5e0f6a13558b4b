// Stand-in for an internal of the next-generation Google Mobile Ads SDK (not served); ads never fill.
package unnamed;

/** Switch map from a response's ad format (value less one) to the loader's branch: 1 native, 2 custom native. */
public final class AdFormatMappings {
    public static final int[] ordinals = {0, 0, 0, 0, 0, 1, 2};
}
