package unnamed;

public final class FlowCollectorWrapper extends BaseFlowCollector {
    public final EmitSuspendLambda source;

    public FlowCollectorWrapper(EmitSuspendLambda source, Flow flow, CoroutineContext context, int capacity, BufferOverflow bufferOverflow) {
        super(capacity, bufferOverflow, context, flow);
        this.source = source;
    }

    @Override
    public final ChannelFlowBase withChannelParams(CoroutineContext context, int capacity, BufferOverflow bufferOverflow) {
        return new FlowCollectorWrapper(this.source, this.flow, context, capacity, bufferOverflow);
    }


    @Override
    public final Object collectTo(FlowCollector collector, Continuation continuation) {
        Object result = CoroutineUtils.collectScope(new CollectLambda(this, collector, null), continuation);
        // The suspended marker is returned as is so the caller suspends. Any completed result is
        // replaced by Unit.
        return result == CoroutineIntrinsics.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
