package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

/**
 * A child source of ChildLifecycleBase with the caller it was prepared with and the listener that
 * forwards its events; all three are needed again to release the child.
 */
public final class ChildEntry {
    public final MediaSource source;
    public final MediaSource.MediaSourceCaller caller;
    public final ChildEventForwarder listener;

    public ChildEntry(MediaSource source, MediaSource.MediaSourceCaller caller, ChildEventForwarder listener) {
        this.source = source;
        this.caller = caller;
        this.listener = listener;
    }
}
