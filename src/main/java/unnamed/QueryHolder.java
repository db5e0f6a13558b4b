package unnamed;

/** Holds a query's spec, whose key names the query. */
public class QueryHolder {
    public Spec spec;

    public static class Spec {
        public Object key;
    }
}
