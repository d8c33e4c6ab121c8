/*
 * Stores and lists search history rows in the search_history table using Room's low-level helpers.
 * The constructor prepares one insert adapter and one delete-all statement on a shared
 * RoomDatabase. Each write runs inside its own transaction, which is ended in a finally block, and
 * getAll turns every row into a new SearchHistory. The id field is written to and read from the
 * sku column, so the insert column list and the read-back lookup must name the same column.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

/**
 * Each write runs its statement between beginTransaction() and setTransactionSuccessful(), with
 * endTransaction() in a finally block, and a statement that was acquired is released in an outer
 * finally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDaoImpl implements SearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SearchHistoryDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      protected String createQuery() {
        // Example: id 0, result "r" and timestamp 5 bind to (NULL, 'r', 5), because nullif stores
        // an id of 0 as NULL.
        return "INSERT OR REPLACE INTO `search_history` (`sku`,`algoliaResult`,`current_timestamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final SearchHistory entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getAlgoliaResult() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAlgoliaResult());
        }
        // The timestamp is a primitive long, so it is always bound and is never NULL.
        statement.bindLong(3, entity.getCurrentTimestamp());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SearchHistory searchHistory) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfSearchHistory.insert(searchHistory);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Empties the whole table; no row is kept.
  @Override
  public void clear() {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDelete.acquire();
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns all rows with no ORDER BY, so the order is whatever SQLite returns, and an empty table
  // gives an empty list.
  @Override
  public List<SearchHistory> getAll() {
    final String _sql = "SELECT * FROM search_history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The id comes back from sku, mirroring the insert's column list, so renaming only one side
      // would break the round trip.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfAlgoliaResult = CursorUtil.getColumnIndexOrThrow(_cursor, "algoliaResult");
      final int _cursorIndexOfCurrentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "current_timestamp");
      final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchHistory _item;
        _item = new SearchHistory();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfAlgoliaResult)) {
          _item.setAlgoliaResult(null);
        } else {
          _item.setAlgoliaResult(_cursor.getString(_cursorIndexOfAlgoliaResult));
        }
        // The timestamp is read with getLong, the same width it was bound with.
        _item.setCurrentTimestamp(_cursor.getLong(_cursorIndexOfCurrentTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps straight to an int, long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
