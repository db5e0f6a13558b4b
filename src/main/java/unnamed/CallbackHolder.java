/*
 * Packs one int and two objects behind four callback interfaces, so one small object can serve as
 * a player listener event, a window-insets listener or a guarded scheduling step. Only invoke
 * reads kind. The insets and execute paths cast target and source in their own way, so each holder
 * must be built with the objects that the path it reaches expects.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.math.BigDecimal;

import uet.video.downloader.videodownloader.threads.ui.premium.UserProActivity;

public final class CallbackHolder implements SynchronizationGuard.CriticalSection, ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event, OnApplyWindowInsetsListener {
    public final int kind;
    public final int index;
    public final Object target;
    public final Object source;

    /**
     * Fires the position-discontinuity callback with target as the old position, source as the new
     * one and index as the reason; kind 0 selects the ExoPlayer 2 listener type and any other kind
     * the Media3 one.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                com.google.android.exoplayer2.Player.Listener listener = (com.google.android.exoplayer2.Player.Listener) obj;
                listener.onPositionDiscontinuity((com.google.android.exoplayer2.Player.PositionInfo) this.target, (com.google.android.exoplayer2.Player.PositionInfo) this.source, this.index);
                break;
            }
            // Media3 listeners get the reason-only call as well as the full one, so a listener
            // that overrides either overload hears of it.
            default: {
                Player.Listener listener = (Player.Listener) obj;
                listener.onPositionDiscontinuity(this.index);
                listener.onPositionDiscontinuity((Player.PositionInfo) this.target, (Player.PositionInfo) this.source, this.index);
                break;
            }
        }
    }

    /**
     * The inner wrapper takes the left, top and right insets and keeps its own bottom padding. The
     * outer one takes left, right and the bottom inset plus index, so a bottom inset of 48 with
     * index 16 gives 64. The insets are returned unconsumed.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        View innerWrapper = (View) this.target;
        View outerWrapper = (View) this.source;
        BigDecimal price = UserProActivity.defaultPrice;
        Insets insetsTypeBars = insets.getInsets(135);
        int left = insetsTypeBars.left;
        int top = insetsTypeBars.top;
        int right = insetsTypeBars.right;
        innerWrapper.setPadding(left, top, right, innerWrapper.getPaddingBottom());
        outerWrapper.setPadding(insetsTypeBars.left, outerWrapper.getPaddingTop(), right, insetsTypeBars.bottom + this.index);
        return insets;
    }

    /**
     * Runs inside the synchronization guard and has the work scheduler held in the download
     * context's retryListener schedule the transport context again as attempt index + 1, so index
     * 2 gives attempt 3, without forcing it. The null return only satisfies the interface.
     */
    @Override
    public Object execute() {
        DownloadContext context = (DownloadContext) this.target;
        TransportContext callback = (TransportContext) this.source;
        ((WorkScheduler) context.retryListener).schedule(callback, index + 1, false);
        return null;
    }

    /**
     * Both constructors fill the same four fields and differ only in argument order.
     */
    public CallbackHolder(int m, Object p1, Object p2, int kind) {
        super();
        this.kind = kind;
        this.index = m;
        this.target = p1;
        this.source = p2;
    }

    public CallbackHolder(Object p1, Object p2, int m, int kind) {
        this.kind = kind;
        this.target = p1;
        this.source = p2;
        this.index = m;
    }
}
