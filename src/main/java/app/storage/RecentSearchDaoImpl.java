/*
 * Keeps saved search keywords in the search_query table using Room's low-level helpers. The
 * constructor prepares an insert adapter and four reusable statements on one RoomDatabase. Each
 * write acquires its statement, binds arguments by position, runs it in its own transaction and
 * then releases it. The two reads turn every row of a SELECT * into a new RecentSearch. Rows are
 * found and changed by their search_keyword value, not by id.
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
 * Each write runs assertNotSuspendingTransaction(), beginTransaction(), the statement, then
 * setTransactionSuccessful(), with endTransaction() in a finally block.
 * setTransactionSuccessful() is skipped when the statement throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchDaoImpl implements RecentSearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentSearch> __insertionAdapterOfRecentSearch;

  // Used by deleteAll() and takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSearchQuery;

  // Used by deleteBySearchKeyword(); its one placeholder is the keyword to remove.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSingleSearchQuery;

  // Has the same UPDATE text as __preparedStmtOfUpdateLastRecord but is a separate instance, so
  // updateSearchQuery and updateLastRecord each acquire and release their own statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSearchQuery;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastRecord;

  public RecentSearchDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearch = new EntityInsertionAdapter<RecentSearch>(__db) {
      @Override
      protected String createQuery() {
        // Example: an entity with id 0, keyword "shoes" and timestamp 5 binds to (NULL, 'shoes',
        // 5), because nullif turns the default id of 0 into NULL.
        return "INSERT OR REPLACE INTO `search_query` (`id`,`search_keyword`,`current_timestamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final RecentSearch entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getSearchKeyword() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSearchKeyword());
        }
        // The timestamp is a primitive long, so it is always bound and is never NULL.
        statement.bindLong(3, entity.getCurrentTimestamp());
      }
    };
    this.__preparedStmtOfDeleteAllSearchQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_query";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSingleSearchQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_query WHERE search_keyword = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSearchQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE search_query SET search_keyword = ?, 'current_timestamp' =? WHERE search_keyword = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE search_query SET search_keyword = ?, 'current_timestamp' =? WHERE search_keyword = ?";
        return _query;
      }
    };
  }

  // Removes every saved keyword with a single statement.
  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllSearchQuery.acquire();
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      // The statement from acquire() is handed to release() even when the delete or
      // endTransaction() throws.
      this.__preparedStmtOfDeleteAllSearchQuery.release(_stmt);
    }
  }

  // Deletes each row whose search_keyword equals the argument; when no row matches, nothing
  // changes and no error is raised.
  @Override
  public void deleteBySearchKeyword(final String searchKeyword) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteSingleSearchQuery.acquire();
    int _argIndex = 1;
    // Position 1 is the only placeholder in the DELETE.
    _stmt.bindString(_argIndex, searchKeyword);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteSingleSearchQuery.release(_stmt);
    }
  }

  // Changes each row holding oldSearchKeyword to the new keyword and timestamp. Example: ('shoes',
  // 5, 'shoe') turns a row ('shoe', 2) into ('shoes', 5) and leaves rows with other keywords
  // alone.
  @Override
  public void updateLastRecord(final String newSearchKeyword, final long currentTimestamp,
      final String oldSearchKeyword) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateLastRecord.acquire();
    int _argIndex = 1;
    // The bind order follows the placeholders: the new keyword and timestamp from SET, then the
    // old keyword from WHERE.
    _stmt.bindString(_argIndex, newSearchKeyword);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, currentTimestamp);
    _argIndex = 3;
    _stmt.bindString(_argIndex, oldSearchKeyword);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfUpdateLastRecord.release(_stmt);
    }
  }

  // Binds searchKeyword to both the SET and the WHERE placeholders, so the keyword stays the same
  // and only the timestamp changes. Example: ('shoes', 9) turns a row ('shoes', 5) into ('shoes',
  // 9); if no row matches, no row is added.
  @Override
  public void updateSearchQuery(final String searchKeyword, final long currentTimestamp) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateSearchQuery.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, searchKeyword);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, currentTimestamp);
    _argIndex = 3;
    _stmt.bindString(_argIndex, searchKeyword);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfUpdateSearchQuery.release(_stmt);
    }
  }

  // Uses INSERT OR REPLACE, so a row that clashes on a unique key is deleted and replaced instead
  // of raising an error.
  @Override
  public void insert(final RecentSearch recentSearch) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfRecentSearch.insert(recentSearch);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Returns every row whose keyword equals the argument, or an empty list when none match.
  @Override
  public List<RecentSearch> getBySearchKeyword(final String searchKeyword) {
    final String _sql = "SELECT * FROM search_query WHERE search_keyword = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, searchKeyword);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop, and reused for every row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSearchKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "search_keyword");
      final int _cursorIndexOfCurrentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "current_timestamp");
      final List<RecentSearch> _result = new ArrayList<RecentSearch>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentSearch _item;
        _item = new RecentSearch();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfSearchKeyword)) {
          _item.setSearchKeyword(null);
        } else {
          _item.setSearchKeyword(_cursor.getString(_cursorIndexOfSearchKeyword));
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

  // The query has no ORDER BY, so rows come back in whatever order SQLite returns them; a caller
  // that wants recency order must sort by currentTimestamp.
  @Override
  public List<RecentSearch> getAll() {
    final String _sql = "SELECT * FROM search_query";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSearchKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "search_keyword");
      final int _cursorIndexOfCurrentTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "current_timestamp");
      final List<RecentSearch> _result = new ArrayList<RecentSearch>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentSearch _item;
        _item = new RecentSearch();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfSearchKeyword)) {
          _item.setSearchKeyword(null);
        } else {
          _item.setSearchKeyword(_cursor.getString(_cursorIndexOfSearchKeyword));
        }
        _item.setCurrentTimestamp(_cursor.getLong(_cursorIndexOfCurrentTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps straight to an int, long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
