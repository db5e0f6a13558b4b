package unnamed;

/** The context a deferred query runs in: its engine. */
public class QueryContext {
    public QueryEngine engine;
}
