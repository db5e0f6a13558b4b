package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/**
 * A loading-panel change run on the UI thread for the DispatchHolder (kind 25) in holder, whose
 * panel view was added to its activity's window. Kind 24 with show false takes the view out of
 * that window again; the view must still be attached, or the WindowManager throws.
 */
public final class ViewTask implements Runnable {
    public final Object holder;
    public final View view;
    public final boolean show;
    public final int kind;

    public ViewTask(Object holder, View view, boolean show, int kind) {
        this.holder = holder;
        this.view = view;
        this.show = show;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!show) {
            ((WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(view);
        }
    }
}
