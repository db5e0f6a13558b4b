/*
 * Serves as the load-balancer helper for one ChannelImpl. It gives the balancer the channel's
 * logger, scheduler, synchronization context and authority, and builds subchannels for it. Calls
 * that change channel state must arrive inside the channel's synchronization context. They check
 * this, then queue a task object on that context, which later refreshes the name resolver or
 * installs the new picker and state. Requests for an out-of-band channel are refused.
 */
package unnamed;

import com.google.common.base.Preconditions;

import io.grpc.ChannelLogger;
import io.grpc.ConnectivityState;
import io.grpc.EquivalentAddressGroup;
import io.grpc.LoadBalancer.CreateSubchannelArgs;
import io.grpc.LoadBalancer.Helper;
import io.grpc.LoadBalancer.Subchannel;
import io.grpc.LoadBalancer.SubchannelPicker;
import io.grpc.ManagedChannel;
import io.grpc.SynchronizationContext;

import java.util.concurrent.ScheduledExecutorService;

public final class SubchannelHelper extends Helper {
   public Credentials credentials;
   public final ChannelImpl channel;

   public SubchannelHelper(ChannelImpl channel) {
      this.channel = channel;
   }

   @Override
   public final void refreshNameResolution() {
      SynchronizationContext syncContext = this.channel.syncContext;
      // Callers must already be inside the context. From there, execute() queues the task to run
      // after the current one instead of nesting it.
      syncContext.throwIfNotInThisSynchronizationContext();
      syncContext.execute(new TaskRunnable(24, this));
   }

   @Override
   public final void updateBalancingState(ConnectivityState newState, SubchannelPicker newPicker) {
      SynchronizationContext syncContext = this.channel.syncContext;
      syncContext.throwIfNotInThisSynchronizationContext();
      // Nulls are rejected here, in the caller's stack, rather than later inside the queued task.
      Preconditions.checkNotNull(newState, "newState");
      Preconditions.checkNotNull(newPicker, "newPicker");
      // The kind 6 and the false flag are fixed for every update this helper queues.
      syncContext.execute(new StateUpdateTask(6, this, newPicker, newState, false));
   }

   @Override
   public final Subchannel createSubchannel(CreateSubchannelArgs args) {
      ChannelImpl channel = this.channel;
      channel.syncContext.throwIfNotInThisSynchronizationContext();
      // Subchannels are made at once, not queued. None are made once the channel is terminating,
      // because checkState throws IllegalStateException then.
      Preconditions.checkState(!channel.terminating, "Channel is being terminated");
      return new SubchannelImpl(channel, args);
   }

   @Override
   public final ChannelLogger getChannelLogger() {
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

   /** This channel has no transport of its own to give an out-of-band channel. */
   @Override
   public final ManagedChannel createOobChannel(EquivalentAddressGroup addressGroup, String authority) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final String getAuthority() {
      return this.channel.authority;
   }

   /**
    * Refreshes the channel's name resolution if it has started (kind 24, the only kind built). It
    * sits here, not beside the helper, because only the helper builds it.
    */
   static final class TaskRunnable implements Runnable {
      final int kind;
      final SubchannelHelper helper;

      TaskRunnable(int kind, SubchannelHelper helper) {
         this.kind = kind;
         this.helper = helper;
      }

      @Override
      public void run() {
         ChannelImpl channel = helper.channel;
         // A null resolver means none is set, so the refresh is skipped rather than failing.
         if (channel.nameResolver != null) channel.nameResolver.refresh();
      }
   }

   /**
    * Takes the balancer's new picker and state over into the channel (kind 6, the only kind built).
    * The picker is always taken; a SHUTDOWN state is not, as the balancer may not shut the channel.
    */
   static final class StateUpdateTask implements Runnable {
      final int kind;
      final SubchannelHelper helper;
      final SubchannelPicker picker;
      final ConnectivityState state;
      final boolean flag;

      StateUpdateTask(int kind, SubchannelHelper helper, SubchannelPicker picker, ConnectivityState state, boolean flag) {
         this.kind = kind;
         this.helper = helper;
         this.picker = picker;
         this.state = state;
         this.flag = flag;
      }

      @Override
      public void run() {
         ChannelImpl channel = helper.channel;
         channel.picker = picker;
         if (state != ConnectivityState.SHUTDOWN) {
            // The log line runs only on the same branch that stores the state, so every logged
            // state is one the channel took.
            channel.channelLogger.log(ChannelLogger.ChannelLogLevel.INFO, "Entering {0} state with picker: {1}", state, picker);
            channel.state = state;
         }
      }
   }
}
