// Stand-in for an internal of the next-generation Google Mobile Ads SDK (not served); ads never fill.
package unnamed;

import kotlin.jvm.functions.Function2;

/** Waits for a load still in progress; none is ever in progress here, so it ends with no ad. */
public final class AwaitLoadBlock implements Function2<Object, Object, Object> {
    public final Object result;
    public final int kind;

    public AwaitLoadBlock(Object result, Object continuation, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}
