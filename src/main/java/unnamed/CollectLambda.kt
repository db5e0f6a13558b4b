package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Body of FlowCollectorWrapper.collectTo (kotlinx's transformLatest): each upstream value cancels
 * the transform still running for the previous value and waits for it to end, then runs the
 * source transform for the new value. So only the latest value's transform is sure to finish.
 */
class CollectLambda(val owner: FlowCollectorWrapper, val collector: FlowCollector<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var previous: Job? = null
        owner.flow.collect { value ->
            previous?.apply {
                cancel()
                join()
            }
            previous = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> owner.source.invoke(collector, value, continuation) }
            }
        }
    }
}
