package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class AbstractTransformFuture extends BaseFuture implements Runnable {
    public ObservableFuture inputFuture;
    public Object function;

    public AbstractTransformFuture(ObservableFuture future, Object function) {
        future.getClass();
        this.inputFuture = future;
        this.function = function;
    }

    public abstract Object doTransform(Object function, Object t);

    public abstract void setResult(Object result);

    public static AsyncTransformFuture transformAsync(ObservableFuture input, AsyncTransform function, Executor executor) {
        executor.getClass();
        AsyncTransformFuture output = new AsyncTransformFuture(input, function);
        input.addListener(output, ExecutorUtils.rejectionPropagating(executor, output));
        return output;
    }

    public static TransformFuture transform(ObservableFuture input, Transform function, Executor executor) {
        TransformFuture output = new TransformFuture(input, function);
        input.addListener(output, ExecutorUtils.rejectionPropagating(executor, output));
        return output;
    }

    @Override
    public final void afterDone() {
        Future future = this.inputFuture;
        if (future != null & value instanceof CancelledValue) {
            future.cancel(wasInterrupted());
        }
        this.inputFuture = null;
        this.function = null;
    }

    @Override
    public final String pendingToString() {
        String future = "";
        ObservableFuture localInputFuture = this.inputFuture;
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
        ObservableFuture localInputFuture = this.inputFuture;
        Object localFunction = this.function;
        if (value instanceof CancelledValue | localInputFuture == null | localFunction == null) {
            return;
        }
        this.inputFuture = null;
        if (localInputFuture.isCancelled()) {
            setFuture(localInputFuture);
            return;
        }
        Object localInputValue;
        try {
            localInputValue = AppUtils.getDone(localInputFuture);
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
