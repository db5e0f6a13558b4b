/*
 * Covers three RxJava pieces. DispatchTask2 works as a Maybe operator whose int argument picks
 * filter, map or switch-if-empty. FutureDisposable cancels the future it was given and marks
 * itself finished once run. ScheduledWorker takes a thread worker from WorkerPool, runs delayed
 * work, and on dispose hands the worker back for reuse.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** RxJava pieces: the Maybe operators of DispatchTask2, the direct task and the IO worker. */
public class RxPiecesTest {
    @Test
    public void maybeOperatorsFilterMapAndSwitch() {
        Predicate<Object> even = x -> (Integer) x % 2 == 0;
        // Mode 0 filters: 4 passes the even test, while 3 is dropped and the Maybe completes
        // empty.
        new DispatchTask2(Maybe.just(4), even, 0).test().assertValue(4);
        new DispatchTask2(Maybe.just(3), even, 0).test().assertNoValues().assertComplete();
        // Mode 1 maps 3 to "n3".
        new DispatchTask2(Maybe.just(3), (Function<Object, Object>) x -> "n" + x, 1).test().assertValue("n3");
        // Mode 2 switches to the fallback Maybe when the source is empty, giving 7.
        new DispatchTask2(Maybe.empty(), Maybe.just(7), 2).test().assertValue(7);
    }

    @Test
    public void futureDisposableCancelsFutureAndFinishesAfterRun() {
        FutureDisposable task = new FutureDisposable(() -> { });
        FutureTask<Object> future = new FutureTask<>(() -> null);
        task.setFuture(future);
        // Disposing cancels the future set on the task.
        task.dispose();
        assertTrue(future.isCancelled());
        assertTrue(task.isDisposed());

        FutureDisposable ran = new FutureDisposable(() -> { });
        // Once call() has run, the task's state holds DISPOSED as its finished marker.
        ran.call();
        assertEquals(FutureDisposable.DISPOSED, ran.get());
    }

    @Test
    public void scheduledWorkerRunsAndReturnsWorkerToPool() throws Exception {
        // Idle workers are kept for 60 seconds, and Thread::new serves as the thread factory.
        WorkerPool pool = new WorkerPool(60, TimeUnit.SECONDS, Thread::new);
        ScheduledWorker worker = new ScheduledWorker(pool);
        CountDownLatch ran = new CountDownLatch(1);
        worker.schedule(ran::countDown, 1, TimeUnit.MILLISECONDS);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        worker.dispose();
        assertTrue(worker.isDisposed());
        // Dispose puts the worker on the expiring queue with an expiry in System.nanoTime units
        // that lies in the future.
        assertEquals(worker.worker, pool.expiringQueue.peek());
        assertTrue(worker.worker.count > System.nanoTime());
        ScheduledWorker next = new ScheduledWorker(pool);
        // A new ScheduledWorker reuses the queued worker instead of creating a thread.
        assertEquals(worker.worker, next.worker);
        // Scheduling on a disposed worker returns a result that is already disposed.
        assertTrue(worker.schedule(() -> { }, 0, TimeUnit.SECONDS).isDisposed());
        // Shuts down every pooled worker so no threads outlive the test.
        pool.allWorkers.dispose();
    }
}
