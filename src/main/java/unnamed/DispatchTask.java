package unnamed;

public final class DispatchTask implements Runnable {
   public final int mode;
   public final DispatchTarget target;
   public final DispatchArgument argument;

   public DispatchTask(DispatchTarget target, DispatchArgument argument, int mode) {
      super();
      this.mode = mode;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      DispatchTarget dispatchTarget;
      DispatchArgument dispatchArgument;
      // Mode 0 and every other mode do the same thing: they dispatch the argument to the target.
      switch(this.mode) {
      case 0:
         dispatchTarget = this.target;
         dispatchArgument = this.argument;
         dispatchTarget.dispatch(dispatchArgument);
         break;
      default:
         dispatchTarget = this.target;
         dispatchArgument = this.argument;
         dispatchTarget.dispatch(dispatchArgument);
      }

   }
}
