/*
 * Stores and reads diagnostics search history rows through Room. The constructor builds one
 * insertion adapter that binds an entity's id, JSON text and timestamp to an insert-or-replace
 * statement. insert runs that adapter inside a transaction, and getAll turns each row of the table
 * back into a new entity through a cursor.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.history.SearchHistoryEntity;

/**
 * Room implementation of SearchHistoryDao on the table diagnostics_search_history
 * (id TEXT primary key, algoliaResult TEXT, current_timestamp INTEGER).
 */
public final class DiagnosticsSearchHistoryDaoImpl implements SearchHistoryDao {
    private final RoomDatabase __db;

    /**
     * Built once and reused by every insert, so the SQL statement is prepared once rather than per
     * call.
     */
    private final EntityInsertionAdapter<SearchHistoryEntity> __insertionAdapter;

    public DiagnosticsSearchHistoryDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<SearchHistoryEntity>(__db) {
            @Override
            protected String createQuery() {
                // With OR REPLACE, inserting an id that already exists overwrites that row, so
                // inserting the same id twice leaves one row holding the later JSON and timestamp.
                return "INSERT OR REPLACE INTO `diagnostics_search_history` (`id`,`algoliaResult`,`current_timestamp`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final SearchHistoryEntity entity) {
                statement.bindString(1, entity.getId());
                // The JSON column is nullable, so a null productJson is bound explicitly as SQL
                // NULL.
                if (entity.getProductJson() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getProductJson());
                }
                statement.bindLong(3, entity.getTimestamp());
            }
        };
    }

    @Override
    public void insert(final SearchHistoryEntity entity) {
        // Room's check that this blocking call is not made inside a coroutine transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapter.insert(entity);
            // If the adapter throws, this line is skipped and endTransaction below rolls the
            // insert back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<SearchHistoryEntity> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM diagnostics_search_history", 0);
        this.__db.assertNotSuspendingTransaction();
        // Runs without a cancellation signal and without copying the cursor into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _json = CursorUtil.getColumnIndexOrThrow(_cursor, "algoliaResult");
            final int _time = CursorUtil.getColumnIndexOrThrow(_cursor, "current_timestamp");
            // Sized to the row count so the list does not grow while rows are added.
            final List<SearchHistoryEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SearchHistoryEntity _item = new SearchHistoryEntity();
                _item.setId(_cursor.getString(_id));
                // The isNull check keeps a stored SQL NULL as a null productJson.
                _item.setProductJson(_cursor.isNull(_json) ? null : _cursor.getString(_json));
                _item.setTimestamp(_cursor.getLong(_time));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query run even when a column lookup
            // throws for a missing column.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * All three columns are plain text or integer types, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
