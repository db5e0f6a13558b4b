package unnamed;

import androidx.media3.common.Player;

/** Hands a video surface to its player; target.setSurface(null) detaches it. */
public class SurfaceListener {
    public Player target;

    public SurfaceListener(Player target) {
        this.target = target;
    }
}
