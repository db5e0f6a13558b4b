package unnamed;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;

/**
 * RxJava's base of Maybe operators that wrap one upstream source (package-private there):
 * subclasses subscribe to source with an observer that wraps the downstream one.
 */
public abstract class AbstractMaybeWithUpstream extends Maybe {
    public final MaybeSource source;

    public AbstractMaybeWithUpstream(MaybeSource source) {
        this.source = source;
    }
}
