/*
 * Room adapter that deletes a RetryEventData row by primary key: createQuery supplies the DELETE
 * statement and bind fills its single placeholder.
 */
package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bridaro.mobilemaster.db.RetryEventData;

public final class RetryEventDeleteAdapter extends EntityDeletionOrUpdateAdapter<RetryEventData> {
    @Override
    public final void bind(SupportSQLiteStatement statement, RetryEventData entity) {
        RetryEventData data = entity;
        // Binds only the id, so rows match by id alone and the entity's other fields are ignored.
        statement.bindLong(1, data.getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `retry_event_data` WHERE `id` = ?";
    }

    protected RetryEventDeleteAdapter(RoomDatabase database) {
        super(database);
    }
}
