package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Transform whose function answers with another future; this future follows that one. A function
 * that answers null fails with a NullPointerException, as in guava.
 */
public final class AsyncTransformFuture extends AbstractTransformFuture {
    public AsyncTransformFuture(ListenableFuture input, AsyncFunction function) {
        super(input, function);
    }

    @Override
    public Object doTransform(Object function, Object input) throws Exception {
        ListenableFuture output = ((AsyncFunction) function).apply(input);
        if (output == null) {
            throw new NullPointerException("AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? " + function);
        }
        return output;
    }

    @Override
    public void setResult(Object result) {
        setFuture((ListenableFuture) result);
    }
}
