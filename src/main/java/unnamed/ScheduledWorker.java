/*
 * Lends a thread worker from WorkerPool to an RxJava Worker and gives it back on dispose. The
 * constructor takes a cached worker from the pool's expiring queue, creates and registers one when
 * the queue is empty, or uses the shared shutdown worker once the pool is disposed. Scheduled
 * tasks run on that worker and are tracked in subscriptions, so dispose cancels them together.
 * Release stamps the worker with an expiry deadline and queues it again, either directly or, when
 * releaseOnWorker is set, through run executed on the worker itself.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledWorker extends Scheduler.Worker implements Runnable {
   public final WorkerPool pool;
   public final CompositeDisposable subscriptions;
   public final CountingThreadFactory worker;
   /**
    * Makes dispose perform its release only once, even when called repeatedly or concurrently.
    */
   public final AtomicBoolean unsubscribed = new AtomicBoolean();

   public ScheduledWorker(WorkerPool pool) {
      super();
      this.pool = pool;
      this.subscriptions = new CompositeDisposable();
      CountingThreadFactory selected;
      if (pool.allWorkers.isDisposed()) {
         selected = WorkerPool.SHUTDOWN_WORKER;
      } else {
         // poll can return null when another thread empties the queue after the isEmpty check; the
         // loop then retries.
         do {
            if (pool.expiringQueue.isEmpty()) {
               selected = new CountingThreadFactory(pool.threadFactory);
               pool.allWorkers.add(selected);
               break;
            }

            selected = (CountingThreadFactory)pool.expiringQueue.poll();
         } while(selected == null);
      }

      this.worker = selected;
   }

   @Override
   public Disposable schedule(Runnable action, long delayTime, TimeUnit unit) {
      // After dispose, returns EmptyDisposable and schedules nothing.
      return !this.subscriptions.isDisposed() ? this.worker.scheduleActual(action, delayTime, unit, this.subscriptions) : EmptyDisposable.INSTANCE;
   }

   @Override
   public boolean isDisposed() {
      return this.unsubscribed.get();
   }

   @Override
   public void dispose() {
      if (this.unsubscribed.compareAndSet(false, true)) {
         this.subscriptions.dispose();
         if (WorkerPool.releaseOnWorker) {
            // A null container keeps this release task out of subscriptions, which was just
            // disposed.
            this.worker.scheduleActual(this, 0L, TimeUnit.NANOSECONDS, (DisposableContainer)null);
         } else {
            WorkerPool pool = this.pool;
            CountingThreadFactory threadWorker = this.worker;
            // count becomes the expiry deadline in nanoTime units; with keepAliveNanos of
            // 60,000,000,000 it is now plus 60 seconds.
            threadWorker.count = System.nanoTime() + pool.keepAliveNanos;
            pool.expiringQueue.offer(threadWorker);
         }
      }

   }

   @Override
   public void run() {
      WorkerPool pool = this.pool;
      CountingThreadFactory threadWorker = this.worker;
      threadWorker.count = System.nanoTime() + pool.keepAliveNanos;
      pool.expiringQueue.offer(threadWorker);
   }
}
