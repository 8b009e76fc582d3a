/*
 * Lazily builds the Room database file named retry_event_database and keeps it in
 * RetryEventDatabase.instance. The lock and second null check make concurrent first calls build it
 * only once.
 */
package app.db;

import android.content.Context;

import androidx.room.Room;

import com.bridaro.mobilemaster.db.RetryEventDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class RetryEventDatabaseProvider {
    public final RetryEventDatabase getDatabase(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        RetryEventDatabase retryEventDatabase = RetryEventDatabase.instance;
        if (retryEventDatabase == null) {
            synchronized (RetryEventDatabaseProvider.class) {
                retryEventDatabase = RetryEventDatabase.instance;
                if (retryEventDatabase == null) {
                    // Uses the application context so the cached database does not hold on to the
                    // caller's context, such as an Activity.
                    Context ctx = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "getApplicationContext(...)");
                    retryEventDatabase = Room.databaseBuilder(ctx, RetryEventDatabase.class, "retry_event_database").build();
                    RetryEventDatabase.instance = retryEventDatabase;
                }
            }
        }
        return retryEventDatabase;
    }
}
