/*
 * Room adapter that inserts one RetryEventData row. Bind fills the three placeholders of the
 * createQuery statement in column order: id, event_name, event_params.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bridaro.mobilemaster.db.RetryEventData;

public final class RetryEventInsertAdapter extends EntityInsertionAdapter<RetryEventData> {
    @Override
    public final void bind(SupportSQLiteStatement statement, RetryEventData entity) {
        RetryEventData data = entity;
        // An id of 0 becomes NULL through nullif in the query, so SQLite assigns the next
        // autoincrement id. For example, id 0 gets a new key, while id 7 is stored as 7.
        statement.bindLong(1, data.getId());
        // Binds null strings as SQL NULL. The table declares these columns NOT NULL, so such a row
        // fails under OR ABORT.
        if (data.getEventName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, data.getEventName());
        }
        if (data.getEventParams() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, data.getEventParams());
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `retry_event_data` (`id`,`event_name`,`event_params`) VALUES (nullif(?, 0),?,?)";
    }

    protected RetryEventInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
