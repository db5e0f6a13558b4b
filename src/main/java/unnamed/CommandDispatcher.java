package unnamed;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * The alarm-based scheduler's command dispatcher as its command handlers see it: they take its
 * task runner, the executor that work bookkeeping runs on.
 */
public class CommandDispatcher {
    public final TaskExecutor taskRunner;

    public CommandDispatcher(TaskExecutor taskRunner) {
        this.taskRunner = taskRunner;
    }
}
