/*
 * A channel-flow node whose producer runs one stored two-argument block with the producer scope
 * and continuation. withChannelParams rebuilds the node around the same block, so changing the
 * context, capacity or overflow strategy keeps the body. toString prefixes the block to the base
 * description.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;

public class LambdaBlockNode extends ChannelFlowBase {
    public final Function2 block;

    public LambdaBlockNode(Function2 block, CoroutineContext context, int capacity, BufferOverflow bufferOverflow) {
        super(context, capacity, bufferOverflow);
        this.block = block;
    }

    @Override // unnamed.ChannelFlowBase
    public Object collectTo(ProducerScope scope, Continuation continuation) {
        // The block gets the producer scope as its receiver and may suspend through the
        // continuation it is handed.
        Object result = this.block.invoke(scope, continuation);
        // The suspension marker passes through so the caller suspends; any other result becomes
        // Unit.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override // unnamed.ChannelFlowBase
    public ChannelFlowBase withChannelParams(CoroutineContext context, int capacity, BufferOverflow bufferOverflow) {
        // Returns a new node instead of changing this one, so existing users keep their channel
        // settings.
        return new LambdaBlockNode(this.block, context, capacity, bufferOverflow);
    }

    @Override
    public final String toString() {
        // For example, "block[f] -> " followed by the base class's text.
        return "block[" + this.block + "] -> " + super.toString();
    }
}
