/*
 * A channel-based flow that keeps an EmitSuspendLambda together with its upstream flow and runs
 * each collection inside a flow scope. The channel settings (context, capacity and overflow
 * policy) are held by the base class.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.FlowCoroutineKt;

public final class FlowCollectorWrapper extends BaseFlowCollector {
    public final EmitSuspendLambda source;

    public FlowCollectorWrapper(EmitSuspendLambda source, Flow flow, CoroutineContext context, int capacity, BufferOverflow bufferOverflow) {
        super(capacity, bufferOverflow, context, flow);
        this.source = source;
    }

    /**
     * Fusing with new channel settings builds a fresh instance that shares the same source and
     * upstream flow. The base constructor takes capacity, overflow, context and flow, in that
     * order.
     */
    @Override
    public final ChannelFlowBase withChannelParams(CoroutineContext context, int capacity, BufferOverflow bufferOverflow) {
        return new FlowCollectorWrapper(this.source, this.flow, context, capacity, bufferOverflow);
    }


    @Override
    public final Object collectTo(FlowCollector collector, Continuation continuation) {
        Object result = FlowCoroutineKt.flowScope(new CollectLambda(this, collector), continuation);
        // flowScope returns COROUTINE_SUSPENDED when collection suspends, and that marker must go
        // back to the caller; any other result means collection finished and is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
