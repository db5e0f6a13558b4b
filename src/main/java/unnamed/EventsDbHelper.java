/*
 * Opens and maintains an SQLite database of event tables, which a registry map supplies, under a
 * name derived from the config. The creation hook builds every registered table. The upgrade hook,
 * for databases older than version 2, adds a cypher_type column to each of them. The configure
 * hook relaxes the synchronous setting only when write-ahead logging is on. Readable and writable
 * databases come from yo(), and the schema version reported is 2.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bytedance.sdk.component.uq.kgy;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class EventsDbHelper extends kgy implements EventStore {
   public final String tableName;
   public final boolean encrypted;
   /**
    * Shared with the registry rather than copied, so tables later added to that map are also
    * reached by the create and upgrade hooks.
    */
   public final ConcurrentHashMap tables;

   public EventsDbHelper(Context context, TableRegistry registry, EventDbConfig config) {
      super(context);
      String name = config.getName();
      int version = DbUtils.VERSION;
      // The name is assembled from "events_" plus the config name, passed with "_" to
      // Texts.builderOf, and then DbNames.suffix() is appended.
      StringBuilder builder = Texts.builderOf("events_".concat(String.valueOf(name)), "_");
      builder.append(DbNames.suffix());
      tableName = builder.toString();
      encrypted = config.isEncrypted();
      tables = registry.tables;
   }

   @Override
   public final void ahm(SQLiteDatabase database) {
      DbUtils.createTables(database, tables);
   }

   @Override
   public final boolean ct() {
      return encrypted;
   }

   @Override
   public final SQLiteDatabase getReadableDatabase() {
      return yo().getReadableDatabase();
   }

   @Override
   public final SQLiteDatabase getWritableDatabase() {
      return yo().getWritableDatabase();
   }

   @Override
   public final void kgy(SQLiteDatabase database, int oldVersion, int newVersion) {
      // With schema version 2, a file created at version 1 gets one ALTER per registered table;
      // existing rows take the default 0 for cypher_type.
      if (oldVersion < 2) {
         Iterator iterator = tables.values().iterator();

         while(iterator.hasNext()) {
            TableEntry entry = (TableEntry)iterator.next();
            StringBuilder sql = new StringBuilder("ALTER TABLE ");
            sql.append(entry.table.getTableName());
            sql.append(" ADD COLUMN cypher_type INTEGER DEFAULT 0;");
            database.execSQL(sql.toString());
         }
      }

   }

   @Override
   public final String rz() {
      return tableName;
   }

   @Override
   public final int uq() {
      return 2;
   }

   @Override
   public final String ahm() {
      return tableName;
   }

   @Override
   public final void kgy(SQLiteDatabase database) {
      int version = DbUtils.VERSION;

      boolean tune;
      boolean walEnabled;
      // If the WAL check itself throws, configuration stops there and the database stays at its
      // default settings.
      try {
         walEnabled = database.isWriteAheadLoggingEnabled();
         tune = true;
      } catch (Exception e) {
         return;
      }

      if (!walEnabled) {
         tune = false;
      }

      if (tune) {
         try {
            // NORMAL syncing is applied only under WAL, and a failure here is ignored so that
            // opening still succeeds.
            database.execSQL("PRAGMA synchronous = NORMAL;");
         } catch (Exception e) {
         }
      }

   }

   @Override
   public final String kgy() {
      return "AppLoggerDBOpenHelperV2";
   }
}
