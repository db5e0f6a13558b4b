package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

/**
 * The listener ChildLifecycleBase registers on each child's media and DRM event dispatchers,
 * tagged with the child's id. Events it does not override are dropped.
 */
public final class ChildEventForwarder implements MediaSourceEventListener, DrmSessionEventListener {
    public final ChildLifecycleBase owner;
    public final Object id;

    public ChildEventForwarder(ChildLifecycleBase owner, Object id) {
        this.owner = owner;
        this.id = id;
    }
}
