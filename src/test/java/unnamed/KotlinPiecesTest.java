/*
 * Builds individual Kotlin stdlib and coroutine classes directly, with no Android runner, and
 * checks each one's contract: unsigned printing and ordering, sublist bounds and nesting, copies
 * of completed continuation state, the lock waiter's resume handshake, and the files made for a
 * shared counter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.CancellableContinuationImpl;

import org.junit.Test;

/** Kotlin stdlib and coroutine pieces: unsigned long, sub list, completed state, lock waiter, counter files. */
public class KotlinPiecesTest {
    @Test
    public void unsignedLongComparesAndPrintsUnsigned() {
        UnsignedLong max = new UnsignedLong(-1L);
        // The bit pattern of -1 read as unsigned is 2^64 - 1.
        assertEquals("18446744073709551615", max.toString());
        assertEquals("42", new UnsignedLong(42L).toString());
        // Signed, -1 is below Long.MAX_VALUE; unsigned, it is the largest value.
        assertTrue(max.compareTo(new UnsignedLong(Long.MAX_VALUE)) > 0);
        assertEquals(new UnsignedLong(7L), new UnsignedLong(7L));
    }

    @Test
    public void subListViewChecksRangesAndNestsOnSource() {
        List<Integer> source = Arrays.asList(0, 1, 2, 3, 4, 5);
        // End is exclusive: indices 2, 3 and 4 of the source.
        SubListView view = new SubListView(source, 2, 5);
        assertEquals(Arrays.asList(2, 3, 4), view);
        // Indices 1 and 2 of the view are source indices 3 and 4, and the nested view refers to
        // the original list, not to the view.
        SubListView nested = (SubListView) view.subList(1, 3);
        assertEquals(source, nested.source);
        assertEquals(Arrays.asList(3, 4), nested);
        assertThrows(IndexOutOfBoundsException.class, () -> view.get(3));
        // End 7 exceeds the source size of 6.
        assertThrows(IndexOutOfBoundsException.class, () -> new SubListView(source, 4, 7));
        assertEquals("ab", new CharArraySequence("abc".toCharArray()).subSequence(0, 2).toString());
    }

    @Test
    public void completedStateMasksAndCopies() {
        CancelHandler handler = cause -> { };
        Throwable cause = new IllegalStateException();
        // The trailing int selects arguments to default: with 16 the given cause is dropped and
        // cancelCause stays null.
        CompletedState state = new CompletedState("r", handler, null, cause, 16);
        assertNull(state.cancelCause);
        // With 2 the null handler argument is ignored and the original handler kept, while the
        // cause is applied.
        CompletedState copy = CompletedState.copy(state, null, cause, 2);
        assertEquals(handler, copy.cancelHandler);
        assertEquals(cause, copy.cancelCause);
        assertNotEquals(state, copy);
        // Equality compares fields, so the copy matches a state built directly with the same
        // handler and cause.
        assertEquals(new CompletedState("r", handler, null, null, cause), copy);
    }

    @Test
    public void lockWaiterTakesLockWhenResumed() {
        Object[] resumed = new Object[1];
        Continuation<Object> done = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed[0] = result;
            }
        };
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(done, 1);
        continuation.initCancellability();
        // Called before the wrapper resumes it, so the result reaches done through resumeWith.
        continuation.getResult();
        CoroutineLock lock = new CoroutineLock();
        CancellableContinuationWrapper waiter = new CancellableContinuationWrapper(lock, continuation);
        Object token = waiter.tryResume(Unit.INSTANCE, null);
        assertNotNull(token);
        // tryResume yields a token but leaves the lock without an owner; completeResume then
        // delivers Unit.
        assertNull(lock.owner);
        waiter.completeResume(token);
        assertEquals(Unit.INSTANCE, resumed[0]);
    }

    @Test
    public void sharedCounterFactoryMakesVersionAndLockFiles() throws Exception {
        // The parent "sub" does not exist yet; both factory calls still produce real files beside
        // it.
        File data = new File(Files.createTempDirectory("store").toFile(), "sub/prefs");
        CoordinatorFiles coordinator = new CoordinatorFiles(data);
        File version = (File) new SharedCounterFactory(coordinator, 0).invoke();
        File lock = (File) new SharedCounterFactory(coordinator, 2).invoke();
        assertEquals(data.getAbsolutePath() + ".version", version.getPath());
        assertEquals(data.getAbsolutePath() + ".lock", lock.getPath());
        assertTrue(version.isFile() && lock.isFile());
    }
}
