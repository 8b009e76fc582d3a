package app.db;

import androidx.room.RoomDatabase;

import com.bridaro.mobilemaster.db.RetryEventData;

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
        // Room rejects blocking calls made inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfRetryEventData.insert(data);
            this.__db.setTransactionSuccessful();
        } finally {
            // The insert commits only if setTransactionSuccessful() was reached. If the insert
            // throws, ending the transaction here rolls it back.
            this.__db.endTransaction();
        }
    }
}
