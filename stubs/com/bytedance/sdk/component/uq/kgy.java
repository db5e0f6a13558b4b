// Stand-in for the Pangle (bytedance) ads SDK internals (not served).
package com.bytedance.sdk.component.uq;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class kgy {
    public final Context context;
    public SQLiteOpenHelper helper;

    public kgy(Context context) {
        this.context = context;
    }

    /** Creates the tables. */
    public abstract void ahm(SQLiteDatabase database);

    /** Whether the rows are encrypted. */
    public abstract boolean ct();

    public abstract SQLiteDatabase getReadableDatabase();

    public abstract SQLiteDatabase getWritableDatabase();

    /** Upgrades the schema. */
    public abstract void kgy(SQLiteDatabase database, int oldVersion, int newVersion);

    public abstract String rz();

    /** The schema version. */
    public abstract int uq();

    public abstract String ahm();

    /** Tunes a database as it opens. */
    public abstract void kgy(SQLiteDatabase database);

    /** The database file name. */
    public abstract String kgy();

    /** The open helper, made on first use, that hands its steps to this class. */
    public synchronized SQLiteOpenHelper yo() {
        if (helper == null) {
            helper = new SQLiteOpenHelper(context, kgy(), null, uq()) {
                @Override
                public void onConfigure(SQLiteDatabase database) {
                    kgy.this.kgy(database);
                }

                @Override
                public void onCreate(SQLiteDatabase database) {
                    ahm(database);
                }

                @Override
                public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
                    kgy.this.kgy(database, oldVersion, newVersion);
                }
            };
        }
        return helper;
    }
}
