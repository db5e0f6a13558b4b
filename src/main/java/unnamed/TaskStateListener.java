package unnamed;

/**
 * Callbacks for one task's state; taskId and task identify the source.
 */
public interface TaskStateListener {
    void onCancelled(int taskId, wa3 task);

    void onError(int taskId, wa3 task, Exception exception);

    void onPaused(int taskId, wa3 task);

    void onProgressChanged(int taskId, wa3 task, int progress);

    void onResumed(int taskId, wa3 task);
}
