// Stand-in for the next-generation Google Mobile Ads SDK (obfuscated internals); ads never fill.
package ads_mobile_sdk;

import kotlin.jvm.functions.Function2;

public class vr2 implements Function2<Object, Object, Object> {
    public final pt2 a;
    public final String b;
    public final int c;

    /** The load (kind 2) or signal (kind 0) request for one ad unit or prefix. */
    public vr2(pt2 repository, String key, Object continuation, int kind) {
        this.a = repository;
        this.b = key;
        this.c = kind;
    }

    /** Ads never fill: the request ends at once with no result. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}
