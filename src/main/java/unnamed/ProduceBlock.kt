package unnamed

import kotlinx.coroutines.channels.ProducerScope

/**
 * Producer block of ChannelFlowBase.produceFlowIn: runs the flow's collectTo against the producer
 * scope, so what the flow makes is sent into the channel.
 */
class ProduceBlock(val flow: ChannelFlowBase) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        flow.collectTo(scope)
    }
}
