/*
 * Supplies Room's open helper with the version 1 schema and its lifecycle hooks. createAllTables
 * builds retry_event_data plus Room's master table, and dropAllTables removes the data table.
 * onCreate, onOpen and dropAllTables forward to the callbacks registered on the database for those
 * events. onValidateSchema compares the live table with the expected columns so that a mismatched
 * file is reported rather than used.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bridaro.mobilemaster.db.RetryEventDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class RetryEventOpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final RetryEventDatabase_Impl database;

    public RetryEventOpenHelperDelegate(RetryEventDatabase_Impl database) {
        // Passes 1 as the schema version. A stored version that differs leads to migration rather
        // than plain opening.
        super(1);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `retry_event_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_name` TEXT NOT NULL, `event_params` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in Room's master table. Room compares it on open to
        // detect a schema that changed without a version change.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '60f034acf14a364a8fa9f48cef827913')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `retry_event_data`");
        // These callbacks run after the table is dropped, so they see the emptied database.
        List<RoomDatabase.Callback> callbacks = RetryEventDatabase_Impl.getCallbacksForDestructiveMigration(this.database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        List<RoomDatabase.Callback> callbacks = RetryEventDatabase_Impl.getCallbacksForCreate(this.database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // Attaches the opened handle first, because the invalidation tracker and the open
        // callbacks work through it.
        RetryEventDatabase_Impl.setDatabase(this.database, db);
        this.database.internalInitInvalidationTracker(db);
        List<RoomDatabase.Callback> callbacks = RetryEventDatabase_Impl.getCallbacksForOpen(this.database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap hashMap = new HashMap(3);
        // Column arguments are name, type, NOT NULL, primary-key position (1 for id, 0 for not a
        // key), default value and source flag. They must match the CREATE statement above or
        // validation fails.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("event_name", new TableInfo.Column("event_name", "TEXT", true, 0, null, 1));
        hashMap.put("event_params", new TableInfo.Column("event_params", "TEXT", true, 0, null, 1));
        // Expects no foreign keys and no indexes, so both sets are empty.
        TableInfo tableInfo = new TableInfo("retry_event_data", hashMap, new HashSet(0), new HashSet(0));
        TableInfo read = TableInfo.read(db, "retry_event_data");
        // On mismatch, returns an invalid result whose message holds both the expected and the
        // found table descriptions. On a match, returns a valid result with no message.
        return !tableInfo.equals(read) ? new RoomOpenHelper.ValidationResult(false, "retry_event_data(com.bridaro.mobilemaster.db.RetryEventData).\n Expected:\n" + tableInfo + "\n Found:\n" + read) : new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }
}
