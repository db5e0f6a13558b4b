/*
 * Immutable record of a finished result, stored together with its cancel handler, cancellation
 * hook, idempotentResume value and cancel cause, with value equality over all five fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancelHandler;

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
     * Fills defaulted arguments from the bit mask: bit 2 clears the handler, bit 4 clears the hook
     * and bit 16 clears the cause, while idempotentResume is always null. For defaults = 6,
     * handler and hook become null and the given cause is kept.
     */
    public CompletedState(Object result, CancelHandler handler, Function1 hook, Throwable cancelCause, int defaults) {
        this(result, (defaults & 2) != 0 ? null : handler, (defaults & 4) != 0 ? null : hook, null, (defaults & 16) != 0 ? null : cancelCause);
    }

    /**
     * Returns a new instance and leaves the argument unchanged. Bit 2 keeps the source's handler
     * and bit 16 keeps its cause in place of the passed values. Result, hook and idempotentResume
     * are always carried over, so with defaults = 18 the copy equals the source.
     */
    public static CompletedState copy(CompletedState completedState, CancelHandler handler, Throwable cancelCause, int defaults) {
        if ((defaults & 2) != 0) {
            handler = completedState.cancelHandler;
        }
        if ((defaults & 16) != 0) {
            cancelCause = completedState.cancelCause;
        }
        return new CompletedState(completedState.result, handler, completedState.onCancellation,
                completedState.idempotentResume, cancelCause);
    }

    /**
     * Two states are equal only when all five fields match by null-safe equality, which keeps this
     * consistent with hashCode below.
     */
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

    /**
     * Folds the five fields in the same order as equals, multiplying by 31 at each step and
     * counting a null field as 0.
     */
    @Override
    public final int hashCode() {
        int hash = (this.result == null ? 0 : this.result.hashCode()) * 31;
        hash = (hash + (this.cancelHandler == null ? 0 : this.cancelHandler.hashCode())) * 31;
        hash = (hash + (this.onCancellation == null ? 0 : this.onCancellation.hashCode())) * 31;
        hash = (hash + (this.idempotentResume == null ? 0 : this.idempotentResume.hashCode())) * 31;
        return hash + (this.cancelCause != null ? this.cancelCause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler
                + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume
                + ", cancelCause=" + this.cancelCause + ")";
    }
}
