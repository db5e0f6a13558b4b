package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The video surface of a spherical/GL video view: its surface, the texture behind it and the
 * listeners that are detached before both are released (TaskDispatcher type 23).
 */
public class VideoSurfaceManager {
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public final List<SurfaceListener> listeners = new CopyOnWriteArrayList<>();
}
