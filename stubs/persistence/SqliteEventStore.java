// Stand-in for the Android data-transport runtime (its shrunk names): the event store's database and transactions.
package persistence;

import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;

public class SqliteEventStore {
    /** Runs against the store's database inside one transaction. */
    public interface Function<T> {
        T apply(SQLiteDatabase db);
    }

    private final SQLiteDatabase database;

    public SqliteEventStore(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public <T> T inTransaction(Function<T> function) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            T result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** "(1, 2, 3)" for the ids 1, 2, 3. */
    public static String toIdList(Iterable<?> ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator<?> it = ids.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }
}
