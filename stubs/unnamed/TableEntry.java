// Stand-in for an internal of the Pangle (bytedance) ads SDK event log (not served).
package unnamed;

/** A registered table of the event log. */
public class TableEntry {
    public final EventTable table;

    public TableEntry(EventTable table) {
        this.table = table;
    }
}
