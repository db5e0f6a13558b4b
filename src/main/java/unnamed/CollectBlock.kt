package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Body of ChannelFlowBase.collect: starts the flow's producer in the collecting scope and emits
 * everything it sends, until its channel closes.
 */
class CollectBlock(val collector: FlowCollector<Any?>, val flow: ChannelFlowBase) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        collector.emitAll(flow.produceFlowIn(scope) as ReceiveChannel<Any?>)
    }
}
