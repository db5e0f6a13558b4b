// Stand-in for an internal of the Pangle (bytedance) ads SDK event log (not served).
package unnamed;

/** One table of the event log: its name and the statement that creates it. */
public interface EventTable {
    String getTableName();

    String getCreateSql();
}
