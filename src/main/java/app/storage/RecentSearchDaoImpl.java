package app.storage;

import android.database.Cursor;

import a7.a_2;
import a7.b_2;

import c7.k_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import y6.i_2;
import y6.q_2;
import y6.t_2;
import y6.y_2;

/**
 * Each write runs d(), e(), the statement, then C(), with i() in a finally block. C() is skipped
 * when the statement throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchDaoImpl implements RecentSearchDao {
  private final q_2 __db;

  private final i_2<RecentSearch> __insertionAdapterOfRecentSearch;

  private final y_2 __preparedStmtOfDeleteAllSearchQuery;

  private final y_2 __preparedStmtOfDeleteSingleSearchQuery;

  private final y_2 __preparedStmtOfUpdateSearchQuery;

  private final y_2 __preparedStmtOfUpdateLastRecord;

  public RecentSearchDaoImpl(final q_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearch = new i_2<RecentSearch>(__db) {
      @Override
      protected String e() {
        // The column order must match bind indexes 1 to 3. nullif(?, 0) sends NULL for an id of 0.
        return "INSERT OR REPLACE INTO `search_query` (`id`,`search_keyword`,`current_timestamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void i(final k_2 statement,
          final RecentSearch entity) {
        statement.h1(1, entity.getId());
        if (entity.getSearchKeyword() == null) {
          statement.K1(2);
        } else {
          statement.O0(2, entity.getSearchKeyword());
        }
        // The field is a primitive long, so an unset timestamp is stored as 0, not NULL.
        statement.h1(3, entity.getCurrentTimestamp());
      }
    };
    this.__preparedStmtOfDeleteAllSearchQuery = new y_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM search_query";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSingleSearchQuery = new y_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM search_query WHERE search_keyword = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSearchQuery = new y_2(__db) {
      @Override
      public String e() {
        // The column name is quoted because CURRENT_TIMESTAMP is also an SQL keyword.
        // updateSearchQuery binds the same keyword into SET and WHERE.
        final String _query = "UPDATE search_query SET search_keyword = ?, 'current_timestamp' =? WHERE search_keyword = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastRecord = new y_2(__db) {
      @Override
      public String e() {
        // This is the same SQL as the statement above, but here the new and old keywords are bound
        // separately, so matching rows are renamed.
        final String _query = "UPDATE search_query SET search_keyword = ?, 'current_timestamp' =? WHERE search_keyword = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    this.__db.d();
    final k_2 _stmt = this.__preparedStmtOfDeleteAllSearchQuery.b();
    try {
      this.__db.e();
      try {
        _stmt.D();
        this.__db.C();
      } finally {
        this.__db.i();
      }
    } finally {
      // The statement from b() is handed to h() even when the delete or i() throws.
      this.__preparedStmtOfDeleteAllSearchQuery.h(_stmt);
    }
  }

  @Override
  public void deleteBySearchKeyword(final String searchKeyword) {
    this.__db.d();
    final k_2 _stmt = this.__preparedStmtOfDeleteSingleSearchQuery.b();
    int _argIndex = 1;
    // No null check is made before binding. `=` could never match a row whose search_keyword is
    // NULL anyway.
    _stmt.O0(_argIndex, searchKeyword);
    try {
      this.__db.e();
      try {
        _stmt.D();
        this.__db.C();
      } finally {
        this.__db.i();
      }
    } finally {
      this.__preparedStmtOfDeleteSingleSearchQuery.h(_stmt);
    }
  }

  @Override
  public void updateLastRecord(final String newSearchKeyword, final long currentTimestamp,
      final String oldSearchKeyword) {
    this.__db.d();
    final k_2 _stmt = this.__preparedStmtOfUpdateLastRecord.b();
    int _argIndex = 1;
    // Index 1 is the new keyword for SET and index 3 is the old keyword for WHERE. Swapping them
    // would search for the new keyword.
    _stmt.O0(_argIndex, newSearchKeyword);
    _argIndex = 2;
    _stmt.h1(_argIndex, currentTimestamp);
    _argIndex = 3;
    _stmt.O0(_argIndex, oldSearchKeyword);
    try {
      this.__db.e();
      try {
        _stmt.D();
        this.__db.C();
      } finally {
        this.__db.i();
      }
    } finally {
      this.__preparedStmtOfUpdateLastRecord.h(_stmt);
    }
  }

  @Override
  public void updateSearchQuery(final String searchKeyword, final long currentTimestamp) {
    this.__db.d();
    final k_2 _stmt = this.__preparedStmtOfUpdateSearchQuery.b();
    int _argIndex = 1;
    _stmt.O0(_argIndex, searchKeyword);
    _argIndex = 2;
    _stmt.h1(_argIndex, currentTimestamp);
    _argIndex = 3;
    // This is the same value as index 1, which is why the keyword itself stays unchanged.
    _stmt.O0(_argIndex, searchKeyword);
    try {
      this.__db.e();
      try {
        _stmt.D();
        this.__db.C();
      } finally {
        this.__db.i();
      }
    } finally {
      this.__preparedStmtOfUpdateSearchQuery.h(_stmt);
    }
  }

  @Override
  public void insert(final RecentSearch recentSearch) {
    this.__db.d();
    this.__db.e();
    try {
      this.__insertionAdapterOfRecentSearch.j(recentSearch);
      this.__db.C();
    } finally {
      this.__db.i();
    }
  }

  @Override
  public List<RecentSearch> getBySearchKeyword(final String searchKeyword) {
    // Returns every matching row; the list is empty when none match.
    final String _sql = "SELECT * FROM search_query WHERE search_keyword = ?";
    final t_2 _statement = t_2.c(_sql, 1);
    int _argIndex = 1;
    _statement.O0(_argIndex, searchKeyword);
    this.__db.d();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = a_2.e(_cursor, "id");
      final int _cursorIndexOfSearchKeyword = a_2.e(_cursor, "search_keyword");
      final int _cursorIndexOfCurrentTimestamp = a_2.e(_cursor, "current_timestamp");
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
        // The timestamp is read with getLong to match the long that the insert binds.
        _item.setCurrentTimestamp(_cursor.getLong(_cursorIndexOfCurrentTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.g();
    }
  }

  @Override
  public List<RecentSearch> getAll() {
    // There is no ORDER BY, so SQL guarantees no row order. Callers that need recency order must
    // sort on currentTimestamp themselves.
    final String _sql = "SELECT * FROM search_query";
    final t_2 _statement = t_2.c(_sql, 0);
    this.__db.d();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = a_2.e(_cursor, "id");
      final int _cursorIndexOfSearchKeyword = a_2.e(_cursor, "search_keyword");
      final int _cursorIndexOfCurrentTimestamp = a_2.e(_cursor, "current_timestamp");
      // The list is presized to the row count and is empty, never null, when the table has no
      // rows.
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
      // The finally block always closes the cursor, even if mapping a row throws.
      _cursor.close();
      _statement.g();
    }
  }

  // No converters are listed because the fields are int, String and long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
