package unnamed;

import java.util.List;

/** Evaluates a query, named by its key, over its arguments. */
public interface QueryEngine {
    Object evaluate(Object key, List arguments);
}
