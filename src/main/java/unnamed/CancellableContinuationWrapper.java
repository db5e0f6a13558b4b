/*
 * Wraps the continuation of a coroutine waiting on a CoroutineLock so that resuming it also clears
 * the lock's owner slot through CoroutineLock.OWNER. All members except the Unit-valued tryResume
 * and resume forward unchanged to the inner continuation. tryResume clears the owner only after
 * the inner continuation accepts the resume, while resume clears it before resuming. Both attach a
 * LockCancelHandler tied to the lock as the cancellation handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;

public final class CancellableContinuationWrapper implements CancellableContinuation, Waiter {
   /**
    * Lock whose owner slot is reset when this waiter is resumed; it is also handed to each
    * cancellation handler built here.
    */
   public final CoroutineLock owner;
   public final CancellableContinuationImpl continuation;

   public CancellableContinuationWrapper(CoroutineLock owner, CancellableContinuationImpl continuation) {
      super();
      this.owner = owner;
      this.continuation = continuation;
   }

   @Override
   public void invokeOnCancellation(Segment cause, int mode) {
      this.continuation.invokeOnCancellation(cause, mode);
   }

   @Override
   public Object tryResume(Object value, Object idempotent) {
      // Only Unit is accepted; any other value fails this cast with ClassCastException.
      Unit token = (Unit)value;
      Object result = this.continuation.tryResume(token, idempotent, new LockCancelHandler(this.owner, this));
      // A null token means the inner continuation refused the resume, for example because it was
      // already cancelled, so the lock keeps its owner.
      if (result != null) {
         CoroutineLock.OWNER.set(this.owner, null);
      }

      return result;
   }

   @Override
   public CoroutineContext getContext() {
      return this.continuation.getContext();
   }

   @Override
   public void resume(Object value, Function1 onCancellation) {
      // Clearing comes first here because resume cannot be refused; the caller's onCancellation is
      // not used.
      CoroutineLock.OWNER.set(this.owner, null);
      OwnerReleaseAction releaseAction = new OwnerReleaseAction(this.owner, this);
      // The value is always Unit.INSTANCE, whatever was passed.
      this.continuation.resume(Unit.INSTANCE, new LockCancelHandler(0, releaseAction));
   }

   @Override
   public void completeResume(Object result) {
      this.continuation.completeResume(result);
   }

   @Override
   public void resumeWith(Object result) {
      this.continuation.resumeWith(result);
   }

   @Override
   public boolean isActive() {
      return this.continuation.isActive();
   }

   @Override
   public boolean isCompleted() {
      return this.continuation.isCompleted();
   }

   @Override
   public boolean isCancelled() {
      return this.continuation.isCancelled();
   }

   @Override
   public Object tryResume(Object value, Object idempotent, Function1 onCancellation) {
      return this.continuation.tryResume(value, idempotent, onCancellation);
   }

   @Override
   public Object tryResumeWithException(Throwable exception) {
      return this.continuation.tryResumeWithException(exception);
   }

   @Override
   public void initCancellability() {
      this.continuation.initCancellability();
   }

   @Override
   public boolean cancel(Throwable cause) {
      return this.continuation.cancel(cause);
   }

   @Override
   public void invokeOnCancellation(Function1 handler) {
      this.continuation.invokeOnCancellation(handler);
   }

   @Override
   public void resumeUndispatched(CoroutineDispatcher dispatcher, Object value) {
      this.continuation.resumeUndispatched(dispatcher, value);
   }

   @Override
   public void resumeUndispatchedWithException(CoroutineDispatcher dispatcher, Throwable exception) {
      this.continuation.resumeUndispatchedWithException(dispatcher, exception);
   }
}
