/*
 * Defers a single Consumer call: run passes the stored argument to the stored consumer once, on
 * whatever thread invokes run.
 */
package unnamed;

import java.util.function.Consumer;

public final class DispatchTask implements Runnable {
   public final int mode;
   public final Consumer target;
   public final Object argument;

   public DispatchTask(Consumer target, Object argument, int mode) {
      super();
      this.mode = mode;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      Consumer dispatchTarget;
      Object dispatchArgument;
      // Both branches perform the same accept, so the mode value does not change what run does.
      switch(this.mode) {
      case 0:
         dispatchTarget = this.target;
         dispatchArgument = this.argument;
         dispatchTarget.accept(dispatchArgument);
         break;
      default:
         dispatchTarget = this.target;
         dispatchArgument = this.argument;
         dispatchTarget.accept(dispatchArgument);
      }

   }
}
