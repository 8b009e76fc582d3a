/*
 * Declares the Room database for RetryEventData rows at schema version 1 and exposes its DAO. Both
 * static accessors hand off to one shared RetryEventDatabaseProvider, which the static initializer
 * creates when the class loads.
 */
package com.bridaro.mobilemaster.db;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.db.RetryEventDao;
import app.db.RetryEventDatabaseProvider;

@Database(entities = {RetryEventData.class}, version = 1)
@StabilityInferred(parameters = 0)
public abstract class RetryEventDatabase extends RoomDatabase {
    public static final RetryEventDatabaseProvider lock;
    public static volatile RetryEventDatabase instance;

    static {
        lock = new RetryEventDatabaseProvider();
    }

    public abstract RetryEventDao retryEventDao();

    /** The one database of the process, built on first use. */
    public static RetryEventDatabase getDatabase(Context context) {
        return lock.getDatabase(context);
    }

    // Gives the same result as getDatabase, because both go through the shared provider.
    public static RetryEventDatabase getInstance(Context context) {
        return lock.getDatabase(context);
    }
}
