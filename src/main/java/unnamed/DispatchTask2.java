/*
 * A Maybe operator that picks its downstream wrapper when subscribed: a filter with a Predicate, a
 * map with a Function, or a fallback to another MaybeSource when upstream completes empty.
 * Whichever wrapper is chosen wraps the caller's observer and is subscribed to upstream.
 */
package unnamed;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class DispatchTask2 extends AbstractMaybeWithUpstream {
    public final int type;
    public final Object payload;

    /**
     * payload is stored untyped; its match to type is checked only at subscription time.
     */
    public DispatchTask2(MaybeSource upstream, Object payload, int type) {
        super(upstream);
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void subscribeActual(MaybeObserver observer) {
        int type = this.type;
        Object payload = this.payload;
        MaybeSource upstream = this.source;
        // The payload must match the class its type expects, or subscribing throws
        // ClassCastException; any type other than 0 or 1 is treated as a MaybeSource.
        switch (type) {
            case 0:
                upstream.subscribe(new FilterSingleObserver(observer, (Predicate) payload, 0));
                break;
            case 1:
                upstream.subscribe(new MapMaybeObserver(observer, (Function) payload));
                break;
            default:
                MaybeSource other = (MaybeSource) payload;
                upstream.subscribe(new SwitchIfEmptyMaybeObserver(observer, 5, other));
                break;
        }
    }
}
