// Stand-in for an internal of the Pangle (bytedance) ads SDK event log (not served).
package unnamed;

/** The suffix that ends the event log's table names. */
public final class DbNames {
    public static String suffix() {
        return "v2";
    }
}
