package unnamed;

import android.content.Context;

import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Tracks whether work's constraints (charging, battery, storage, network) are met, through the
 * work library's trackers on the given task runner. The listener may be null.
 */
public class ConstraintsController {
    public final WorkConstraintsTracker tracker;
    public final OnConstraintsStateChangedListener listener;

    public ConstraintsController(Context context, TaskExecutor taskRunner, OnConstraintsStateChangedListener listener) {
        this.tracker = new WorkConstraintsTracker(new Trackers(context.getApplicationContext(), taskRunner));
        this.listener = listener;
    }
}
