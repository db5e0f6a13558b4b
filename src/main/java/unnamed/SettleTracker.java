package unnamed;

import android.view.View;

/**
 * The side sheet's settling runnable (TaskDispatcher type 22): while the drag helper still moves,
 * settleTo posts the next step on the sheet's view.
 */
public class SettleTracker {
    public Object behavior;
    public int targetState;
    public boolean posted;
    public View view;
    /** The next settling step (a TaskDispatcher of type 22 on this tracker). */
    public Runnable step;

    public void settleTo(int targetState) {
        this.targetState = targetState;
        if (!posted && view != null) {
            view.postOnAnimation(step);
            posted = true;
        }
    }
}
