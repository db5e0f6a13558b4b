// Stand-in for an internal of the next-generation Google Mobile Ads SDK (not served); ads never fill.
package unnamed;

import kotlin.jvm.functions.Function2;

/** The coroutine body that runs one update block. */
public final class LaunchBlock implements Function2<Object, Object, Object> {
    public final Function2 block;
    public final int kind;

    public LaunchBlock(Function2 block, Object continuation, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return block.invoke(scope, continuation);
    }
}
