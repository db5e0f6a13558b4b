/*
 * Applies a Guava Function to the input future's value and completes this future with whatever the
 * function returns.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Transform whose function answers the output value itself.
 */
public final class TransformFuture extends AbstractTransformFuture {
    public TransformFuture(ListenableFuture input, Function function) {
        super(input, function);
    }

    @Override
    public Object doTransform(Object function, Object input) {
        // The function arrives as Object and is cast back here.
        return ((Function) function).apply(input);
    }

    @Override
    public void setResult(Object result) {
        set(result);
    }
}
