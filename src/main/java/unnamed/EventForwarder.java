package unnamed;

/**
 * Forwards a media source's events to delegate, an analytics collector (DispatchRunnable kinds 25
 * and 26).
 */
public class EventForwarder {
    public final Object delegate;

    public EventForwarder(Object delegate) {
        this.delegate = delegate;
    }
}
