/*
 * Lets a runnable submitted to an executor be run and disposed as one object. The atomic reference
 * holds the executor's Future until one of two sentinels replaces it: DISPOSED after the run ends,
 * INTERRUPTED after dispose. setFuture and dispose can race; each loops or compares-and-sets so a
 * future handed in after dispose is still cancelled. Cancellation interrupts only when a thread
 * other than the runner asks for it.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class FutureDisposable extends AtomicReference implements Callable, Disposable {
   public static final FutureTask DISPOSED;
   public static final FutureTask INTERRUPTED;
   public final Runnable runnable;
   public Thread runner;

   static {
      Runnable emptyTask;
      // Both sentinels wrap the same empty task and are only ever compared by identity.
      DISPOSED = new FutureTask<>(emptyTask = Functions.EMPTY_RUNNABLE, null);
      INTERRUPTED = new FutureTask<>(emptyTask, null);
   }

   public FutureDisposable(Runnable runnable) {
      this.runnable = runnable;
   }

   public void setFuture(Future future) {
      while(true) {
         Future current = (Future)this.get();
         if (current == DISPOSED) {
            return;
         }

         if (current == INTERRUPTED) {
            // Disposed before the future arrived, so it is cancelled at once; the runner never
            // interrupts itself.
            future.cancel(runner != Thread.currentThread());
            return;
         }

         // A lost race re-reads the state, which may now be a sentinel.
         if (this.compareAndSet(current, future)) {
            return;
         }
      }
   }

   @Override
   public Object call() {
      FutureTask finished = FutureDisposable.DISPOSED;
      this.runner = Thread.currentThread();

      try {
         this.runnable.run();
      } finally {
         // Runs in finally, so even a throwing task marks the run as finished and a later dispose
         // does nothing.
         this.lazySet(finished);
         this.runner = null;
      }

      return null;
   }

   @Override
   public boolean isDisposed() {
      Future current = (Future)this.get();
      return current == DISPOSED || current == INTERRUPTED;
   }

   @Override
   public void dispose() {
      Future current = (Future)this.get();
      if (current != DISPOSED) {
         FutureTask interrupted = FutureDisposable.INTERRUPTED;
         if (current != interrupted) {
            // A null previous value means no future yet; setFuture will then see INTERRUPTED and
            // cancel it.
            if (this.compareAndSet(current, interrupted) && current != null) {
               current.cancel(this.runner != Thread.currentThread());
            }
         }
      }
   }
}
