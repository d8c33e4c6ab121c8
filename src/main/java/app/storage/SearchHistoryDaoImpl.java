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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDaoImpl implements SearchHistoryDao {
  private final q_2 __db;

  private final i_2<SearchHistory> __insertionAdapterOfSearchHistory;

  private final y_2 __preparedStmtOfDelete;

  public SearchHistoryDaoImpl(final q_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new i_2<SearchHistory>(__db) {
      @Override
      protected String e() {
        // The id is bound into sku, and nullif turns 0 into NULL. The column order must match bind
        // indexes 1 to 3.
        return "INSERT OR REPLACE INTO `search_history` (`sku`,`algoliaResult`,`current_timestamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void i(final k_2 statement,
          final SearchHistory entity) {
        statement.h1(1, entity.getId());
        if (entity.getAlgoliaResult() == null) {
          statement.K1(2);
        } else {
          statement.O0(2, entity.getAlgoliaResult());
        }
        statement.h1(3, entity.getCurrentTimestamp());
      }
    };
    this.__preparedStmtOfDelete = new y_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM search_history";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SearchHistory searchHistory) {
    this.__db.d();
    this.__db.e();
    try {
      this.__insertionAdapterOfSearchHistory.j(searchHistory);
      this.__db.C();
    } finally {
      this.__db.i();
    }
  }

  @Override
  public void clear() {
    this.__db.d();
    final k_2 _stmt = this.__preparedStmtOfDelete.b();
    try {
      this.__db.e();
      try {
        _stmt.D();
        this.__db.C();
      } finally {
        this.__db.i();
      }
    } finally {
      this.__preparedStmtOfDelete.h(_stmt);
    }
  }

  @Override
  public List<SearchHistory> getAll() {
    // There is no ORDER BY, so row order is not guaranteed.
    final String _sql = "SELECT * FROM search_history";
    final t_2 _statement = t_2.c(_sql, 0);
    this.__db.d();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      // The id field is read from sku. Renaming either side breaks both this mapping and the
      // insert.
      final int _cursorIndexOfId = a_2.e(_cursor, "sku");
      final int _cursorIndexOfAlgoliaResult = a_2.e(_cursor, "algoliaResult");
      final int _cursorIndexOfCurrentTimestamp = a_2.e(_cursor, "current_timestamp");
      // The list is presized to the row count and is empty, never null, when the table has no
      // rows.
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
        _item.setCurrentTimestamp(_cursor.getLong(_cursorIndexOfCurrentTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs even if mapping a row throws.
      _cursor.close();
      _statement.g();
    }
  }

  // No converters are listed because the fields are int, String and long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
