package app.db;

import android.content.Context;

import androidx.room.Room;

import com.bridaro.mobilemaster.db.RetryEventDatabase;

import kotlin.collections.ooOo0Xoo_2;

public final class RetryEventDatabaseProvider {
    public final RetryEventDatabase getDatabase(final Context context) {
        ooOo0Xoo_2.oo0Xoo0Xoo(context, "context");
        RetryEventDatabase retryEventDatabase = RetryEventDatabase.instance;
        if (retryEventDatabase == null) {
            synchronized (RetryEventDatabaseProvider.class) {
                retryEventDatabase = RetryEventDatabase.instance;
                if (retryEventDatabase == null) {
                    // The application context is used so the long-lived database does not hold an
                    // Activity.
                    Context ctx = context.getApplicationContext();
                    ooOo0Xoo_2.oo0Xoo0XoO0Xoo(ctx, "getApplicationContext(...)");
                    retryEventDatabase = Room.databaseBuilder(ctx, RetryEventDatabase.class, "retry_event_database").build();
                    // The built instance is cached here and returned by later calls without
                    // rebuilding.
                    RetryEventDatabase.instance = retryEventDatabase;
                }
            }
        }
        return retryEventDatabase;
    }
}
