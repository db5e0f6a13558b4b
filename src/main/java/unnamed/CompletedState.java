package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancelHandler;

/**
 * Immutable record. Equality and hash cover all five fields, and any field may be null.
 */
public final class CompletedState {
    public final CancelHandler cancelHandler;

    public final Throwable cancelCause;

    public final Object idempotentResume;

    public final Function1 onCancellation;

    public final Object result;

    
    public CompletedState(Object result, CancelHandler handler, Function1 hook, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = handler;
        this.onCancellation = hook;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Mask bit 2 drops the handler, bit 4 the hook and bit 16 the cause. idempotentResume is
     * always null. For example, i = 6 drops both handler and hook.
     */
    public CompletedState(Object result, CancelHandler handler, Function1 hook, Throwable cancelCause, int defaults) {
        this(result, (defaults & 2) != 0 ? null : handler, (defaults & 4) != 0 ? null : hook, null, (defaults & 16) != 0 ? null : cancelCause);
    }

    /**
     * Bit 2 keeps the existing handler and bit 16 the existing cause. result, hook and
     * idempotentResume are always carried over.
     */
    public static CompletedState copy(CompletedState completedState, CancelHandler handler, Throwable th, int i) {
        Object obj = completedState.result;
        if ((i & 2) != 0) {
            handler = completedState.cancelHandler;
        }
        CancelHandler handler2 = handler;
        Function1 hook = completedState.onCancellation;
        Object obj2 = completedState.idempotentResume;
        if ((i & 16) != 0) {
            th = completedState.cancelCause;
        }
        return new CompletedState(obj, handler2, hook, obj2, th);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedState)) {
            return false;
        }
        CompletedState completedState = (CompletedState) obj;
        return Intrinsics.areEqual(this.result, completedState.result) && Intrinsics.areEqual(this.cancelHandler, completedState.cancelHandler) && Intrinsics.areEqual(this.onCancellation, completedState.onCancellation) && Intrinsics.areEqual(this.idempotentResume, completedState.idempotentResume) && Intrinsics.areEqual(this.cancelCause, completedState.cancelCause);
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        // Uses multiplier 31. A null field counts as 0.
        int iHashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        CancelHandler handler = this.cancelHandler;
        int iHashCode2 = (iHashCode + (handler == null ? 0 : handler.hashCode())) * 31;
        Function1 hook = this.onCancellation;
        int iHashCode3 = (iHashCode2 + (hook == null ? 0 : hook.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int iHashCode4 = (iHashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        return iHashCode4 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler
                + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume
                + ", cancelCause=" + this.cancelCause + ")";
    }
}
