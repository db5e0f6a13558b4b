package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledWorker extends TaskWorker implements Runnable {
   public final WorkerPool pool;
   public final CompositeTask subscriptions;
   public final PooledWorker worker;
   public final AtomicBoolean unsubscribed = new AtomicBoolean();

   public ScheduledWorker(WorkerPool pool) {
      super();
      this.pool = pool;
      this.subscriptions = new CompositeTask(0);
      PooledWorker selected;
      if (pool.allWorkers.disposed) {
         // Once the pool is disposed, the shared shutdown worker is used and no thread is created.
         selected = IoScheduler.SHUTDOWN_WORKER;
      } else {
         // Reuses an expiring worker when one is polled. poll can return null if another thread
         // took it, so the loop retries. A new worker is created only when the queue is empty.
         do {
            if (pool.expiringQueue.isEmpty()) {
               selected = new PooledWorker(pool.threadFactory);
               pool.allWorkers.add(selected);
               break;
            }

            selected = (PooledWorker)pool.expiringQueue.poll();
         } while(selected == null);
      }

      this.worker = selected;
   }

   @Override
   public Cancellable schedule(Runnable action, TimeUnit unit) {
      // After dispose, returns NoOpTask and schedules nothing.
      return !this.subscriptions.disposed ? this.worker.scheduleTask(action, TimeUnit.NANOSECONDS, this.subscriptions) : NoOpTask.INSTANCE;
   }

   @Override
   public void dispose() {
      // compareAndSet makes dispose idempotent, so the worker is returned to the pool at most
      // once.
      if (this.unsubscribed.compareAndSet(false, true)) {
         this.subscriptions.dispose();
         if (IoScheduler.releaseOnWorker) {
            // With releaseOnWorker, the release runs as a task on the worker itself. Otherwise it
            // happens here.
            this.worker.scheduleTask(this, TimeUnit.NANOSECONDS, (CompositeTask)null);
         } else {
            WorkerPool pool = this.pool;
            PooledWorker threadWorker = this.worker;
            // Expiry deadline is now plus keepAliveNanos. For example, a 60 s keep-alive gives
            // nanoTime() + 60,000,000,000.
            threadWorker.count = System.nanoTime() + pool.keepAliveNanos;
            pool.expiringQueue.offer(threadWorker);
         }
      }

   }

   @Override
   public void run() {
      WorkerPool pool = this.pool;
      PooledWorker threadWorker = this.worker;
      threadWorker.count = System.nanoTime() + pool.keepAliveNanos;
      pool.expiringQueue.offer(threadWorker);
   }
}
