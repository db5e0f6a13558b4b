package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Guava's rejection-propagating executor (package-private there): a task the delegate rejects
 * fails the future instead of leaving it pending forever.
 */
public final class ExecutorUtils {
    public static Executor rejectionPropagating(Executor delegate, AbstractTransformFuture future) {
        if (delegate == MoreExecutors.directExecutor()) {
            return delegate;
        }
        return command -> {
            try {
                delegate.execute(command);
            } catch (RejectedExecutionException e) {
                future.setException(e);
            }
        };
    }
}
