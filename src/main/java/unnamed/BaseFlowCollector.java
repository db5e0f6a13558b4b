package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SendingCollector;

/**
 * kotlinx's channel flow operator: a channel flow over the upstream flow. Subclasses say in
 * collectTo(FlowCollector) what they emit; the producer sends that into the channel.
 */
public abstract class BaseFlowCollector extends ChannelFlowBase {
    public final Flow flow;

    public BaseFlowCollector(int capacity, BufferOverflow bufferOverflow, CoroutineContext context, Flow flow) {
        super(context, capacity, bufferOverflow);
        this.flow = flow;
    }

    public abstract Object collectTo(FlowCollector collector, Continuation continuation);

    @Override
    public Object collectTo(ProducerScope scope, Continuation continuation) {
        return collectTo(new SendingCollector(scope), continuation);
    }
}
