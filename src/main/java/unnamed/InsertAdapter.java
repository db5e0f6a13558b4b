package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.SystemIdInfo;

/**
 * WorkManager's insert of a SystemIdInfo row (kind 2); a row for the same work spec and generation
 * replaces the old one.
 */
public class InsertAdapter extends EntityInsertionAdapter<SystemIdInfo> {
    public final int kind;

    public InsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @NonNull
    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
    }

    @Override
    protected void bind(@NonNull SupportSQLiteStatement statement, SystemIdInfo entity) {
        statement.bindString(1, entity.workSpecId);
        statement.bindLong(2, entity.getGeneration());
        statement.bindLong(3, entity.systemId);
    }
}
