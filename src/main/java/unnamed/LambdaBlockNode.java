package unnamed;

/**
 * Channel flow whose producer is a block run against the send scope.
 */
public class LambdaBlockNode extends ChannelFlowBase {
    public final xy1 block;

    public LambdaBlockNode(xy1 block, am0 context, int capacity, wz bufferOverflow) {
        super(context, capacity, bufferOverflow);
        this.block = block;
    }

    @Override // unnamed.ChannelFlowBase
    public Object collectTo(y14 scope, gl0 continuation) {
        Object result = this.block.invoke(scope, continuation);
        // The suspension marker passes through so the caller suspends; any other result becomes
        // hm5.a.
        return result == nm0.COROUTINE_SUSPENDED ? result : hm5.a;
    }

    @Override // unnamed.ChannelFlowBase
    public ChannelFlowBase withChannelParams(am0 context, int capacity, wz bufferOverflow) {
        // Same block with new channel settings; this instance is left unchanged.
        return new LambdaBlockNode(this.block, context, capacity, bufferOverflow);
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
