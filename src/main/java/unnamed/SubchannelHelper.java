package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class SubchannelHelper extends ErrorReporter {
   public Credentials credentials;
   public final ChannelImpl channel;

   public SubchannelHelper(ChannelImpl channel) {
      this.channel = channel;
   }

   /**
    * Must be called inside the channel's synchronization context. The refresh is still queued, not
    * run inline.
    */
   @Override
   public final void requestRefresh() {
      SynchronizationContext syncContext = this.channel.syncContext;
      syncContext.checkInContext();
      syncContext.execute(new TaskRunnable(24, this));
   }

   @Override
   public final void updateBalancingState(ConnectivityState newState, SubchannelPicker newPicker) {
      SynchronizationContext syncContext = this.channel.syncContext;
      syncContext.checkInContext();
      ForwardingTrustManager.checkNotNull(newState, "newState");
      ForwardingTrustManager.checkNotNull(newPicker, "newPicker");
      syncContext.execute(new StateUpdateTask(6, this, newPicker, newState, false));
   }

   @Override
   public final Subchannel createSubchannel(CreateSubchannelArgs args) {
      ChannelImpl channel = this.channel;
      channel.syncContext.checkInContext();
      ForwardingTrustManager.checkState("Channel is being terminated", !channel.terminating);
      return new SubchannelImpl(channel, args);
   }

   @Override
   public final Logger getChannelLogger() {
      return this.channel.channelLogger;
   }

   @Override
   public final ScheduledExecutorService getScheduledExecutorService() {
      return this.channel.scheduledExecutor;
   }

   @Override
   public final SynchronizationContext getSynchronizationContext() {
      return this.channel.syncContext;
   }
}
