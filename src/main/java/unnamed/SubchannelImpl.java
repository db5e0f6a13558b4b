package unnamed;

import io.grpc.Attributes;
import io.grpc.ConnectivityState;
import io.grpc.ConnectivityStateInfo;
import io.grpc.EquivalentAddressGroup;
import io.grpc.LoadBalancer.CreateSubchannelArgs;
import io.grpc.LoadBalancer.Subchannel;
import io.grpc.LoadBalancer.SubchannelStateListener;

import java.util.List;

/**
 * A subchannel that SubchannelHelper creates for its channel's load balancer, over the addresses
 * and attributes it was created with. The channel has no transport, so requestConnection starts
 * none; shutdown tells the started listener SHUTDOWN once, inside the channel's synchronization
 * context.
 */
public class SubchannelImpl extends Subchannel {
    public final ChannelImpl channel;
    public final CreateSubchannelArgs args;
    public SubchannelStateListener listener;
    public boolean shutdown;

    public SubchannelImpl(ChannelImpl channel, CreateSubchannelArgs args) {
        this.channel = channel;
        this.args = args;
    }

    @Override
    public void start(SubchannelStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void requestConnection() {
    }

    @Override
    public void shutdown() {
        channel.syncContext.execute(() -> {
            if (shutdown) return;
            shutdown = true;
            if (listener != null) listener.onSubchannelState(ConnectivityStateInfo.forNonError(ConnectivityState.SHUTDOWN));
        });
    }

    @Override
    public List<EquivalentAddressGroup> getAllAddresses() {
        return args.getAddresses();
    }

    @Override
    public Attributes getAttributes() {
        return args.getAttributes();
    }
}
