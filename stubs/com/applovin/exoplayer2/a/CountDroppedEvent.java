// Stand-in for the Android data-transport runtime: the step that would count a dropped event; with no metrics table here it does nothing.
package com.applovin.exoplayer2.a;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import persistence.SqliteEventStore;

public class CountDroppedEvent implements SqliteEventStore.Function<Object> {
    private final long count;
    private final String logSource;
    private final LogEventDropped.Reason reason;

    public CountDroppedEvent(long count, String logSource, LogEventDropped.Reason reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        return null;
    }
}
