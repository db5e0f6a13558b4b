// Stand-in for an internal of an ads SDK (which one is not known; not served); ads never fill.
package unnamed;

/** One event of an ad stream. */
public class StreamEvent {
}
