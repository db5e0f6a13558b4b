package unnamed;

import kotlin.jvm.functions.Function0;

/** A call run through ThrottleGate (TaskDispatcher type 24): the gate's timestamp is set, then target runs. */
public class ThrottledCall {
    public final Function0 target;

    public ThrottledCall(Function0 target) {
        this.target = target;
    }
}
