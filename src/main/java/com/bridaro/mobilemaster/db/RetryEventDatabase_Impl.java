/*
 * Implements the RetryEventDatabase schema for Room. It builds the SQLite open helper around a
 * RetryEventOpenHelperDelegate, empties the retry_event_data table, tracks changes to that table
 * and creates the DAO once per database. The static helpers let the delegate, which sits in
 * another package, set the open database and reach the callback list that RoomDatabase keeps in a
 * protected field.
 */
package com.bridaro.mobilemaster.db;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.RetryEventDao;
import app.db.RetryEventOpenHelperDelegate;

public final class RetryEventDatabase_Impl extends RetryEventDatabase {
    /**
     * Set once by retryEventDao while holding the instance lock, and volatile so that the unlocked
     * first read sees a fully built DAO.
     */
    public volatile RetryEventDao daoInstance;

    public static void setDatabase(RetryEventDatabase_Impl retryEventDatabase_Impl, SupportSQLiteDatabase supportSQLiteDatabase) {
        retryEventDatabase_Impl.mDatabase = supportSQLiteDatabase;
    }

    /**
     * The create, open and destructive-migration getters all return the same mCallbacks list.
     */
    public static List getCallbacksForCreate(RetryEventDatabase_Impl retryEventDatabase_Impl) {
        return retryEventDatabase_Impl.mCallbacks;
    }

    public static List getCallbacksForOpen(RetryEventDatabase_Impl retryEventDatabase_Impl) {
        return retryEventDatabase_Impl.mCallbacks;
    }

    public static List getCallbacksForDestructiveMigration(RetryEventDatabase_Impl retryEventDatabase_Impl) {
        return retryEventDatabase_Impl.mCallbacks;
    }

    /**
     * Public here so that the open-helper delegate, in another package, can start change tracking
     * on open.
     */
    @Override // androidx.room.RoomDatabase
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Room's assertNotMainThread throws on the main thread unless the database allows
        // main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            writableDatabase.execSQL("DELETE FROM `retry_event_data`");
            setTransactionSuccessful();
        } finally {
            // The checkpoint and VACUUM run in finally, so they run even if the delete fails.
            // VACUUM is skipped while an outer transaction is still open, because SQLite cannot
            // vacuum inside a transaction.
            endTransaction();
            Cursor query = writableDatabase.query("PRAGMA wal_checkpoint(FULL)");
            query.close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // With no shadow tables and no views, only retry_event_data is watched for changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "retry_event_data");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // RoomOpenHelper compares these identity and legacy hash strings with the ones stored in
        // the database file to detect a schema mismatch.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RetryEventOpenHelperDelegate(this), "60f034acf14a364a8fa9f48cef827913", "4fe9fdacb37f2f50527ae7a409aa20eb");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name);
        builder.callback(roomOpenHelper);
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(RetryEventDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.bridaro.mobilemaster.db.RetryEventDatabase
    public final RetryEventDao retryEventDao() {
        RetryEventDao retryEventDao;
        // Double-checked locking: once the DAO exists, the fast path skips the lock, and the
        // second check inside the lock stops two threads from each building a DAO.
        if (this.daoInstance != null) {
            return this.daoInstance;
        }
        synchronized (this) {
            if (this.daoInstance == null) {
                this.daoInstance = new RetryEventDao(this);
            }
            retryEventDao = this.daoInstance;
        }
        return retryEventDao;
    }
}
