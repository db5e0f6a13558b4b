package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * WorkManager's shared delete statements, one per kind: 0 deletes a work spec's SystemIdInfo rows,
 * 1 a work spec's WorkProgress row, 2 every WorkProgress row. The statement is reused: acquire it,
 * bind, run, then release it.
 */
public class SystemIdStatement extends SharedSQLiteStatement {
    public final int kind;

    public SystemIdStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 1:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
