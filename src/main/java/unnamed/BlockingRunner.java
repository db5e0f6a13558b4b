package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Kotlin's runBlocking for Java callers: runs the block and waits for its result on this thread.
 * An interrupt leaves as the InterruptedException itself, undeclared, as it does from Kotlin.
 */
public final class BlockingRunner {
    public static Object run(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw BlockingRunner.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
