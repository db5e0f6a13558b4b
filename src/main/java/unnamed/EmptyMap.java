package unnamed;

import java.util.Collections;
import java.util.Map;

/** Kotlin's empty read-only map (private in the stdlib). */
public final class EmptyMap {
    public static final Map<String, Object> INSTANCE = Collections.emptyMap();
}
