/*
 * Implements a three-argument suspend lambda as a coroutine state machine that transforms a value
 * and emits the result to a flow collector. invoke builds a fresh instance bound to the collector
 * and value, then starts it. Label 0 calls transform, label 1 resumes with the transformed value
 * after a suspension, and label 2 finishes once emit resumes. Fields are cleared before each
 * suspension point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend block that applies `transform` to the received value and emits the result to the collector.
class EmitSuspendLambda(
    val transform: Function2<Any?, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    var label: Int = 0
    var flow: FlowCollector<Any?>? = null
    var value: Any? = null
    var savedValue: FlowCollector<Any?>? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each call gets its own instance, so concurrent invocations share no state; the third
        // argument becomes its completion.
        val vr = EmitSuspendLambda(transform, p3 as Continuation<Any?>?)
        vr.flow = p1 as FlowCollector<Any?>
        vr.value = p2
        return vr.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var collector = flow
        val item = value
        var transformed: Any? = null
        when (label) {
            0 -> {
                result.getOrThrow()
                flow = null
                value = null
                // The collector is kept in savedValue so that, if transform suspends, the label-1
                // branch can recover it.
                savedValue = collector
                label = 1
                transformed = transform.invoke(item, this)
                if (transformed === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                collector = savedValue
                transformed = result.getOrThrow()
            }
            2 -> {
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        flow = null
        value = null
        savedValue = null
        // Label 2 is set before emit so that a suspended emit resumes into the branch that only
        // checks the result and returns Unit.
        label = 2
        if ((collector!!::emit as (Any?, Continuation<Any?>) -> Any?)(transformed, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }
}
