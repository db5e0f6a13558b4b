package unnamed;

import io.grpc.ChannelLogger;
import io.grpc.ConnectivityState;
import io.grpc.LoadBalancer.SubchannelPicker;
import io.grpc.NameResolver;
import io.grpc.SynchronizationContext;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The state of a managed channel that its load-balancer helper (SubchannelHelper) reads and
 * changes; grpc-core keeps ManagedChannelImpl package-private. All of it is touched only inside
 * syncContext. nameResolver stays null until name resolution has started, and a refresh before
 * that does nothing.
 */
public class ChannelImpl {
    public final SynchronizationContext syncContext;
    public ChannelLogger channelLogger;
    public ScheduledExecutorService scheduledExecutor;
    public String authority;
    public NameResolver nameResolver;
    public boolean terminating;
    /** What the load balancer last reported; SHUTDOWN is never taken over from it. */
    public ConnectivityState state = ConnectivityState.IDLE;
    public SubchannelPicker picker;

    public ChannelImpl(SynchronizationContext syncContext) {
        this.syncContext = syncContext;
    }
}
