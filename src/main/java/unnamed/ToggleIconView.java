package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.media3.common.Player;

/**
 * A player-control piece of media3-ui (not served): an on/off button whose two icons show the
 * active or inactive drawable and description (ClickDispatcher kind 28), and the player, track
 * names and settings window that the "auto" track choice uses (ClickDispatcher default kind).
 * A click does nothing while toggleListener is null.
 */
public class ToggleIconView extends FrameLayout {
    public String activeDescription;
    public Drawable activeDrawable;
    public String inactiveDescription;
    public Drawable inactiveDrawable;
    public Object toggleListener;
    public boolean toggled;
    public ImageView primaryIcon;
    public ImageView secondaryIcon;
    public Player player;
    public TrackNames trackNames;
    public PopupWindow dialog;

    public ToggleIconView(Context context) {
        super(context);
    }
}
