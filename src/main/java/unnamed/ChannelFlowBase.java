/*
 * Base for channel-backed flows that carry a coroutine context, a buffer capacity and an overflow
 * policy. fuse merges a downstream operator's settings into these. It returns this same flow when
 * nothing changes, and otherwise a copy from the subclass's withChannelParams. collect runs a
 * CollectBlock inside coroutineScope. produceFlowIn starts a ProducerCoroutine running a
 * ProduceBlock on a new channel and returns that coroutine as the channel to read. Subclasses
 * supply collectTo and withChannelParams.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.FusibleFlow;

import java.util.ArrayList;

public abstract class ChannelFlowBase implements FusibleFlow {
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public ChannelFlowBase(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public abstract Object collectTo(ProducerScope producerScope, Continuation continuation);

    public abstract ChannelFlowBase withChannelParams(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow);

    @Override
    public final Flow fuse(CoroutineContext context, int i, BufferOverflow bufferOverflow) {
        CoroutineContext ownContext = this.context;
        // Elements of this flow's own context win over incoming ones with the same key, since plus
        // lets the right side replace them.
        CoroutineContext plus = context.plus(ownContext);
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        BufferOverflow ownOverflow = this.onBufferOverflow;
        int ownCapacity = this.capacity;
        // Only SUSPEND lets the two capacities combine; any other policy replaces both capacity
        // and policy with the incoming ones.
        if (bufferOverflow == suspend) {
            // -3 is Channel.OPTIONAL_CHANNEL and -2 is Channel.BUFFERED: when either side holds
            // one of these, the result is the other side's value, and two plain sizes add.
            // Example: 10 and 20 give 30, while a sum that overflows turns negative and becomes
            // Integer.MAX_VALUE.
            if (ownCapacity != -3) {
                if (i != -3) {
                    if (ownCapacity != -2) {
                        if (i != -2) {
                            i += ownCapacity;
                            if (i < 0) {
                                i = Integer.MAX_VALUE;
                            }
                        } else {
                            i = ownCapacity;
                        }
                    }
                } else {
                    i = ownCapacity;
                }
            }
            bufferOverflow = ownOverflow;
        }
        // Returning this when context, capacity and policy all match avoids building an equal
        // flow.
        if (Intrinsics.areEqual(plus, ownContext) && i == ownCapacity && bufferOverflow == ownOverflow) return this;
        return this.withChannelParams(plus, i, bufferOverflow);
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result = CoroutineScopeKt.coroutineScope(new CollectBlock(flowCollector, this), continuation);
        // The suspend marker goes straight back so the caller resumes later; a scope that finished
        // at once yields Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }

    public String getLabel() {
        return null;
    }

    public Flow getChannelSource() {
        return null;
    }

    public ReceiveChannel produceFlowIn(CoroutineScope coroutineScope) {
        int n2 = this.capacity;
        // A real channel is needed here, so an optional -3 becomes the buffered default -2.
        int n = n2 == -3 ? -2 : n2;
        ProduceBlock produceBlock = new ProduceBlock(this);
        Channel channel = ChannelKt.Channel(n, this.onBufferOverflow, null);
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(coroutineScope, this.context);
        ProducerCoroutine producerCoroutine = new ProducerCoroutine(newContext, channel);
        // ATOMIC schedules the producer so that cancellation cannot stop it before it starts
        // running.
        producerCoroutine.start(CoroutineStart.ATOMIC, producerCoroutine, produceBlock);
        return producerCoroutine;
    }

    @Override
    public String toString() {
        ArrayList arrayList = new ArrayList<>(4);
        String label = this.getLabel();
        if (label != null) {
            arrayList.add(label);
        }
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        CoroutineContext context = this.context;
        // Only settings that differ from the defaults are listed: a non-empty context, a capacity
        // other than -3 and a policy other than SUSPEND. Example: capacity 64 alone prints as the
        // simple class name followed by [capacity=64].
        if (context != empty) {
            arrayList.add("context=" + context);
        }
        int n = this.capacity;
        if (n != -3) {
            arrayList.add("capacity=" + n);
        }
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        BufferOverflow overflow = this.onBufferOverflow;
        if (overflow != suspend) {
            arrayList.add("onBufferOverflow=" + overflow);
        }
        return new StringBuilder(this.getClass().getSimpleName()).append('[')
                .append(CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null)).append(']').toString();
    }
}
