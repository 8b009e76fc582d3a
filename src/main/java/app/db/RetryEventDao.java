/*
 * Wraps the retry_event_data table in three operations: insert and delete each run their adapter
 * inside one transaction, and getAll reads every row into a list. The database is shared with both
 * adapters, which are built once in the constructor and reused for every call.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bridaro.mobilemaster.db.RetryEventData;

import java.util.ArrayList;
import java.util.List;

public final class RetryEventDao {
    public final RoomDatabase __db;
    public final RetryEventInsertAdapter __insertionAdapterOfRetryEventData;
    public final RetryEventDeleteAdapter __deletionAdapterOfRetryEventData;

    public RetryEventDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRetryEventData = new RetryEventInsertAdapter(__db);
        this.__deletionAdapterOfRetryEventData = new RetryEventDeleteAdapter(__db);
    }

    public final void insert(RetryEventData data) {
        // Asserts that no suspending transaction is running on this thread. Because of the begin,
        // setTransactionSuccessful, endTransaction order, an insert that throws skips the success
        // mark, so endTransaction rolls the work back.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfRetryEventData.insert(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public final void delete(RetryEventData data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfRetryEventData.handle(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public final List<RetryEventData> getAll() {
        // Acquires a query with zero bind arguments from Room's pool, so it must be released in
        // the finally block below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `retry_event_data`", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Looks up column indexes once by name, so the loop does not depend on column order. A
            // missing column throws before any row is read.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int eventName = CursorUtil.getColumnIndexOrThrow(cursor, "event_name");
            int eventParams = CursorUtil.getColumnIndexOrThrow(cursor, "event_params");
            // Sizes the list to the row count. An empty table yields an empty list, not null.
            List<RetryEventData> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new RetryEventData(cursor.getLong(id), cursor.getString(eventName), cursor.getString(eventParams)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
