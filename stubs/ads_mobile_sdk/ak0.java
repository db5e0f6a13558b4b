// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ak0 implements Function2<Object, Object, Object> {
    public final ok0 a;
    public final int b;

    /** The debug menu action of the given kind (2 to 6). */
    public ak0(ok0 settings, Object continuation, int kind) {
        this.a = settings;
        this.b = kind;
    }

    /** The stand-in has no debug tools: the action ends and the menu closes. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        a.k.set(false);
        return Unit.INSTANCE;
    }
}
