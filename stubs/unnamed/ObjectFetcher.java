// Stand-in for an ads SDK fetcher callback (next-generation ads SDK, not served).
package unnamed;

/** A fetcher handed to an ads component; no call goes through it here. */
public interface ObjectFetcher {
}
