// Stand-in for an internal of the Pangle (bytedance) ads SDK event log (not served).
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

/** Creates the registered tables of the event log. */
public final class DbUtils {
    public static final int VERSION = 2;

    public static void createTables(SQLiteDatabase database, Map tables) {
        for (Object entry : tables.values()) {
            database.execSQL(((TableEntry) entry).table.getCreateSql());
        }
    }
}
