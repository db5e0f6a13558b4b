// Stand-in for an ad load result of the next-generation Google Mobile Ads SDK (not served).
package unnamed;

/** What a blocking ad load hands back: a loaded ad or one still to be awaited. */
public interface LoadResult {
}
