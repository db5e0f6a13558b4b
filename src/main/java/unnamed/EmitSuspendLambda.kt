package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Suspend block that applies `transform` to the received value and emits the result to the collector.
class EmitSuspendLambda(
    val transform: ds1,
    completion: gl0,
) : y55(3, completion), zy1 {
    var label: Int = 0
    var flow: cr1? = null
    var value: Any? = null
    var savedValue: cr1? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each call builds a fresh instance, so state is never shared between invocations.
        val vr = EmitSuspendLambda(transform, p3 as gl0)
        vr.flow = p1 as cr1
        vr.value = p2
        return vr.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var collector = flow
        val item = value
        var transformed = result
        when (label) {
            0 -> {
                wr0.D(result)
                flow = null
                value = null
                // The collector is stashed before transform may suspend, since flow is cleared;
                // resuming at label 1 reads it back.
                savedValue = collector
                label = 1
                transformed = transform.invoke(item, this)
                if (transformed === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                collector = savedValue
                wr0.D(result)
            }
            2 -> {
                wr0.D(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        flow = null
        value = null
        savedValue = null
        // Label 2 is set before emit so a resume after emit suspends only returns Unit.
        label = 2
        if (collector!!.emit(transformed, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }
}
