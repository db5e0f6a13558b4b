/*
 * Checks the transform futures built by AbstractTransformFuture and the text of a completer-backed
 * future. A plain transform applies its function once the input completes and passes an input
 * failure on as the cause. Cancelling the output also cancels the input. The async form completes
 * with the value of the future its function returns. A direct executor runs callbacks on the
 * completing thread, so each get here returns without waiting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;

import org.junit.Test;

/** Guava and androidx future pieces: transforms and the completer's pending text. */
public class FuturePiecesTest {
    @Test
    public void transformPassesValueFailureAndCancel() throws Exception {
        SettableFuture<Integer> input = SettableFuture.create();
        TransformFuture doubled = AbstractTransformFuture.transform(input, x -> (Integer) x * 2, MoreExecutors.directExecutor());
        input.set(21);
        assertEquals(42, doubled.get());

        SettableFuture<Integer> failing = SettableFuture.create();
        TransformFuture failed = AbstractTransformFuture.transform(failing, x -> x, MoreExecutors.directExecutor());
        failing.setException(new IllegalStateException("boom"));
        // The input's exception comes back as the direct cause of the ExecutionException.
        assertTrue(assertThrows(ExecutionException.class, failed::get).getCause() instanceof IllegalStateException);

        SettableFuture<Integer> upstream = SettableFuture.create();
        // cancel(false) on the output must be passed upstream to the still-pending input.
        AbstractTransformFuture.transform(upstream, x -> x, MoreExecutors.directExecutor()).cancel(false);
        assertTrue(upstream.isCancelled());
    }

    @Test
    public void asyncTransformFollowsReturnedFutureAndRejectionFails() throws Exception {
        SettableFuture<String> input = SettableFuture.create();
        AsyncTransformFuture output = AbstractTransformFuture.transformAsync(input, s -> Futures.immediateFuture(s + "!"), MoreExecutors.directExecutor());
        input.set("done");
        assertEquals("done!", output.get());

        SettableFuture<String> rejectedInput = SettableFuture.create();
        // An executor that refuses work must make the transform fail with the rejection as its
        // cause.
        TransformFuture rejected = AbstractTransformFuture.transform(rejectedInput, s -> s, command -> {
            throw new RejectedExecutionException("full");
        });
        rejectedInput.set("x");
        assertTrue(assertThrows(ExecutionException.class, rejected::get).getCause() instanceof RejectedExecutionException);
    }

    @Test
    public void completerDescriptionShowsTag() {
        Completer completer = new Completer();
        completer.tag = "upload";
        // The assertion looks for the completer's tag in brackets inside the future's toString.
        CompleterDescription future = new CompleterDescription(new CompleterRef(completer));
        assertTrue(future.toString(), future.toString().contains("tag=[upload]"));
    }
}
