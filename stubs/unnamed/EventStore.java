// Stand-in for an internal of the Pangle (bytedance) ads SDK event log (not served).
package unnamed;

/** A database of logged SDK events. */
public interface EventStore {
}
