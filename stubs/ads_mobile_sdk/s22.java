// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class s22 implements Function2<Object, Object, Object> {
    public final String a;
    public final Object b;
    public final boolean c;

    /** The update of one map entry, told to its listener when run. */
    public s22(String key, Object value, Object continuation, boolean notify) {
        this.a = key;
        this.b = value;
        this.c = notify;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
