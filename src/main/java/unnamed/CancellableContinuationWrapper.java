package unnamed;

/**
 * Wraps a continuation so that every successful resume also clears the lock's OWNER field.
 */
public final class CancellableContinuationWrapper implements CancellableCallback, SegmentWaiter {
   public final CoroutineLock owner;
   public final CancellableCallbackImpl continuation;

   public CancellableContinuationWrapper(CoroutineLock owner, CancellableCallbackImpl continuation) {
      super();
      this.owner = owner;
      this.continuation = continuation;
   }

   @Override
   public void attachSegment(Segment cause, int mode) {
      this.continuation.attachSegment(cause, mode);
   }

   @Override
   public ResumeToken tryResume(Object value, CancelHandler onCancellation) {
      UnitValue token = (UnitValue)value;
      ResumeToken result = this.continuation.tryResumeInternal(token, new LockCancelHandler(this.owner, this));
      // A null result means the resume did not take effect, so OWNER is cleared only on success.
      if (result != null) {
         CoroutineLock.OWNER.set(this.owner, null);
      }

      return result;
   }

   @Override
   public TaskContext getContext() {
      return this.continuation.context;
   }

   @Override
   public void cancelAndResume(Object value, CancelHandler onCancellation) {
      // OWNER is cleared before resuming, so it is already null when the continuation runs.
      CoroutineLock.OWNER.set(this.owner, null);
      OwnerReleaseAction releaseAction = new OwnerReleaseAction(this.owner, this);
      this.continuation.resumeInternal(UnitValue.INSTANCE, this.continuation.resumeMode, new LockCancelHandler(0, releaseAction));
   }

   @Override
   public void handleResult(Object result) {
      this.continuation.handleResult(result);
   }

   @Override
   public void resumeWith(Object result) {
      this.continuation.resumeWith(result);
   }
}
