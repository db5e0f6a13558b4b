/*
 * Lifecycle callbacks for a task, each given its int id and MediaPeriodId; errors also carry the
 * exception, and progress carries an int.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

public interface TaskStateListener {
    void onCancelled(int taskId, MediaPeriodId task);

    void onError(int taskId, MediaPeriodId task, Exception exception);

    void onPaused(int taskId, MediaPeriodId task);

    void onProgressChanged(int taskId, MediaPeriodId task, int progress);

    void onResumed(int taskId, MediaPeriodId task);
}
