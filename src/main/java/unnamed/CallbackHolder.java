package unnamed;

import android.view.View;

import java.math.BigDecimal;

import uet.video.downloader.videodownloader.threads.ui.premium.UserProActivity;

public final class CallbackHolder implements ContinuableLoader, DiscontinuityCallback, ValueListener, WindowInsetsListener {
    public final int kind;
    public final int index;
    public final Object target;
    public final Object source;

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                PositionListener listener = (PositionListener) obj;
                listener.onPositionChanged((PositionRecord) this.target, (PositionRecord) this.source, this.index);
                break;
            }
            default: {
                PlaybackEventListener listener = (PlaybackEventListener) obj;
                int marker = PlaybackEngine.marker;
                listener.onPositionDiscontinuity(this.index);
                listener.onPositionDiscontinuity((PlaybackPosition) this.target, (PlaybackPosition) this.source, this.index);
                break;
            }
        }
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View v, InsetsSnapshot insets) {
        View innerWrapper = (View) this.target;
        View outerWrapper = (View) this.source;
        BigDecimal price = UserProActivity.defaultPrice;
        EdgeInsets insetsTypeBars = insets.impl.getInsets(135);
        int left = insetsTypeBars.left;
        int top = insetsTypeBars.top;
        int right = insetsTypeBars.right;
        innerWrapper.setPadding(left, top, right, innerWrapper.getPaddingBottom());
        outerWrapper.setPadding(insetsTypeBars.left, outerWrapper.getPaddingTop(), right, insetsTypeBars.bottom + this.index);
        return insets;
    }

    @Override
    public Object continueLoad() {
        DownloadContext context = (DownloadContext) this.target;
        TaskCallback callback = (TaskCallback) this.source;
        ((RetryListener) context.retryListener).retry(callback, index + 1, false);
        return null;
    }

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
