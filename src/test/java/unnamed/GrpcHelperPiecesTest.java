/*
 * Checks that a subchannel helper, run inside the channel's synchronization context, does three
 * things. It hands the balancing state and picker to the channel, ignores a later shutdown state,
 * and forwards a name resolution refresh. The context's handler turns any task failure into an
 * AssertionError.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import io.grpc.ChannelLogger;
import io.grpc.ConnectivityState;
import io.grpc.LoadBalancer;
import io.grpc.NameResolver;
import io.grpc.SynchronizationContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class GrpcHelperPiecesTest {
    @Test
    public void helperTakesStateAndRefreshesInsideTheChannelContext() {
        ChannelImpl channel = new ChannelImpl(new SynchronizationContext((t, e) -> { throw new AssertionError(e); }));
        List<String> logged = new ArrayList<>();
        channel.channelLogger = new ChannelLogger() {
            @Override public void log(ChannelLogLevel level, String message) { logged.add(message); }
            @Override public void log(ChannelLogLevel level, String format, Object... args) { logged.add(format); }
        };
        int[] refreshed = {0};
        channel.nameResolver = new NameResolver() {
            @Override public String getServiceAuthority() { return "a"; }
            @Override public void start(Listener2 listener) { }
            @Override public void shutdown() { }
            @Override public void refresh() { refreshed[0]++; }
        };
        SubchannelHelper helper = new SubchannelHelper(channel);
        LoadBalancer.SubchannelPicker picker = new LoadBalancer.SubchannelPicker() {
            @Override public LoadBalancer.PickResult pickSubchannel(LoadBalancer.PickSubchannelArgs args) { return LoadBalancer.PickResult.withNoResult(); }
        };
        // The calls go through syncContext.execute, which drains its queue on the calling thread,
        // so the assertions below already see their effects.
        channel.syncContext.execute(() -> {
            helper.updateBalancingState(ConnectivityState.READY, picker);
            // The SHUTDOWN update after READY must not replace the state. Across both updates
            // exactly one message is logged.
            helper.updateBalancingState(ConnectivityState.SHUTDOWN, picker);
            helper.refreshNameResolution();
        });
        assertSame(picker, channel.picker);
        assertEquals(ConnectivityState.READY, channel.state);
        assertEquals(1, logged.size());
        assertEquals(1, refreshed[0]);
    }
}
