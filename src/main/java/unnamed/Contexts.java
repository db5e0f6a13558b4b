package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Coroutine contexts the pieces pass by name. */
public final class Contexts {
    public static final CoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;
}
