/*
 * Derives one future's value from another's: transform and transformAsync build the concrete
 * subclass and register it as a listener on the input future through a rejection-propagating
 * executor. When the input completes, run() reads its outcome, hands the value and the stored
 * function to the subclass's doTransform, and passes the result to setResult. Failures,
 * cancellation and interrupts of the input are copied onto this future instead. afterDone clears
 * both shared fields, which makes any later run() return early, and forwards a cancellation of
 * this future to the input.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class AbstractTransformFuture extends AbstractFuture implements Runnable {
    public ListenableFuture inputFuture;
    public Object function;

    public AbstractTransformFuture(ListenableFuture future, Object function) {
        // getClass() on the input throws NullPointerException for a null future before any field
        // is set.
        future.getClass();
        this.inputFuture = future;
        this.function = function;
    }

    public abstract Object doTransform(Object function, Object t) throws Exception;

    public abstract void setResult(Object result);

    /** Public so that the rejection-propagating executor can fail this future. */
    @Override
    public final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    public static AsyncTransformFuture transformAsync(ListenableFuture input, AsyncFunction function, Executor executor) {
        // Same null check for the executor, made before the output exists or a listener is added.
        executor.getClass();
        AsyncTransformFuture output = new AsyncTransformFuture(input, function);
        input.addListener(output, ExecutorUtils.rejectionPropagating(executor, output));
        return output;
    }

    public static TransformFuture transform(ListenableFuture input, Function function, Executor executor) {
        TransformFuture output = new TransformFuture(input, function);
        input.addListener(output, ExecutorUtils.rejectionPropagating(executor, output));
        return output;
    }

    @Override
    public final void afterDone() {
        Future future = this.inputFuture;
        // Only a cancellation of this future reaches the input, carrying the same interrupt flag;
        // a normal completion leaves the input alone.
        if (future != null & isCancelled()) {
            future.cancel(wasInterrupted());
        }
        this.inputFuture = null;
        this.function = null;
    }

    @Override
    public final String pendingToString() {
        String future = "";
        ListenableFuture localInputFuture = this.inputFuture;
        Object localFunction = this.function;
        String superString = super.pendingToString();
        String resultString = null;
        if (localInputFuture != null) {
            future = "inputFuture=[" + localInputFuture + "], ";
        }

        if (localFunction != null) {
            resultString = new StringBuilder(future).append("function=[").append(localFunction).append("]").toString();
        } else if (superString != null) {
            resultString = future.concat(superString);
        }

        return resultString;
    }

    @Override
    public final void run() {
        ListenableFuture localInputFuture = this.inputFuture;
        Object localFunction = this.function;
        // Returns when this future was cancelled or when an earlier run or afterDone already
        // cleared a field, so the transform runs at most once.
        if (isCancelled() | localInputFuture == null | localFunction == null) {
            return;
        }
        // Dropping the input first means a later cancellation of this future no longer cancels the
        // input in afterDone.
        this.inputFuture = null;
        if (localInputFuture.isCancelled()) {
            setFuture(localInputFuture);
            return;
        }
        Object localInputValue;
        try {
            localInputValue = Futures.getDone(localInputFuture);
        } catch (CancellationException cancellationException) {
            this.cancel(false);
            return;
        } catch (ExecutionException e) {
            setException(e.getCause());
            return;
        } catch (Exception exception) {
            setException(exception);
            return;
        } catch (Error error) {
            setException(error);
            return;
        }
        Object transformResult;
        try {
            transformResult = doTransform(localFunction, localInputValue);
        } catch (Throwable thrown) {
            try {
                // Re-asserts the thread's interrupt flag before recording the failure.
                if (thrown instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                setException(thrown);
                return;
            } finally {
                this.function = null;
            }
        }
        this.function = null;
        setResult(transformResult);
    }
}
