// Stand-in for an internal of an ads SDK (which one is not known; not served); ads never fill.
package unnamed;

/** Receives the events of an ad stream. */
public interface EventSink {
    void forwardEvent(StreamEvent event);
}
