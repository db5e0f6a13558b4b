/*
 * Reacts to an animation step according to mode: modes 0 to 2 only flag an AnimationState as
 * dirty, and any other mode refreshes a ProgressLayer's completion flag from its animation.
 */
package unnamed;

public final class CallbackStep implements StepCallback {
   public final int mode;
   public final Object target;

   public CallbackStep(int mode, Object target) {
      super();
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void onStep() {
      switch(this.mode) {
      case 0:
         ((AnimationState)this.target).dirty = true;
         break;
      case 1:
         ((AnimationState)this.target).dirty = true;
         break;
      case 2:
         ((AnimationState)this.target).dirty = true;
         break;
      default:
         ProgressLayer layer = (ProgressLayer)this.target;
         boolean complete;
         if(layer.animation.currentValue() == 1.0F) {
            complete = true;
         } else {
            complete = false;
         }

         // Completion means the animation value equals exactly 1.0F, so any lower value counts as
         // incomplete. The drawable is invalidated only when that flag flips, not on every step.
         if(complete != layer.complete) {
            layer.complete = complete;
            layer.drawable.invalidateSelf();
         }
      }

   }
}
