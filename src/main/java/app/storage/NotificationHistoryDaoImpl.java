/*
 * Stores and reads notification history rows in the notification_history table using Room's
 * low-level helpers. The constructor builds one insert adapter and two reusable statements on the
 * same RoomDatabase. The interface methods use them: insert binds an entity's nine fields by
 * position, clear empties the table, and getByUserId turns each matching row back into a
 * NotificationHistory. No method here may be called from inside a suspending transaction, because
 * each one asserts this before doing any work.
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
 * setTransactionSuccessful(), with endTransaction() in a finally block. If the statement throws,
 * setTransactionSuccessful() is skipped but endTransaction() still runs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationHistoryDaoImpl implements NotificationHistoryDao {
  // Every adapter, statement and query in this class runs on this one database.
  private final RoomDatabase __db;

  // Builds its INSERT from createQuery() and fills it through bind() for each entity passed to
  // insert.
  private final EntityInsertionAdapter<NotificationHistory> __insertionAdapterOfNotificationHistory;

  // Compares total_days as text, so a row holding '30.0' or ' 30' would not match.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotificationHistory;

  // Used by clear(); acquire() hands out the compiled statement and release() returns it for
  // reuse.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotificationHistory;

  // Only wires the adapter and statements to __db; it runs no SQL itself.
  public NotificationHistoryDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationHistory = new EntityInsertionAdapter<NotificationHistory>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders are bound by position, so this column list and the indexes in bind() must
        // stay in the same order. nullif(?, 0) sends NULL instead of an id of 0. On a conflict, OR
        // REPLACE deletes the existing row before inserting.
        return "INSERT OR REPLACE INTO `notification_history` (`id`,`identifier`,`notification_title`,`notification_message`,`image_url`,`total_days`,`action_link`,`user_id`,`consultationData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final NotificationHistory entity) {
        // The id is always bound and is never NULL here, because it is a primitive int.
        statement.bindLong(1, entity.getId());
        // Each String field goes through bindNull when it is null, so a null field is stored as
        // SQL NULL.
        if (entity.getIdentifier() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIdentifier());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMessage());
        }
        if (entity.getImgUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImgUrl());
        }
        if (entity.getTotalDays() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTotalDays());
        }
        if (entity.getActionLink() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getActionLink());
        }
        if (entity.getUserID() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUserID());
        }
        if (entity.getConsultationData() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getConsultationData());
        }
      }
    };
    this.__preparedStmtOfDeleteNotificationHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification_history WHERE total_days = '30'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNotificationHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification_history";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NotificationHistory notificationHistory) {
    // The check comes before beginTransaction, so a call from a suspending transaction fails
    // before any transaction is opened.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful() is never reached, but the finally block still
      // calls endTransaction().
      this.__insertionAdapterOfNotificationHistory.insert(notificationHistory);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Deletes the rows of every user, not just one user's history.
  @Override
  public void clear() {
    this.__db.assertNotSuspendingTransaction();
    // The statement from acquire() goes back through release() in the outer finally, after
    // endTransaction(), on every path.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllNotificationHistory.acquire();
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteAllNotificationHistory.release(_stmt);
    }
  }

  @Override
  public List<NotificationHistory> getByUserId(final String userId) {
    final String _sql = "SELECT * FROM notification_history WHERE user_id=?";
    // Takes a pooled query holder sized for one argument; the finally block below hands it back
    // with release().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds SQL NULL, and user_id=? never matches NULL, so the call returns an empty
    // list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT * gives no fixed order; a missing column
      // throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_message");
      final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfTotalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "total_days");
      final int _cursorIndexOfActionLink = CursorUtil.getColumnIndexOrThrow(_cursor, "action_link");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfConsultationData = CursorUtil.getColumnIndexOrThrow(_cursor, "consultationData");
      // Sized to the row count; zero matching rows give an empty list, not null.
      final List<NotificationHistory> _result = new ArrayList<NotificationHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationHistory _item;
        _item = new NotificationHistory();
        // The id is read with getInt directly, while each String column checks isNull first so
        // that a NULL comes back as a null field.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _item.setIdentifier(null);
        } else {
          _item.setIdentifier(_cursor.getString(_cursorIndexOfIdentifier));
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.setTitle(null);
        } else {
          _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        }
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _item.setMessage(null);
        } else {
          _item.setMessage(_cursor.getString(_cursorIndexOfMessage));
        }
        if (_cursor.isNull(_cursorIndexOfImgUrl)) {
          _item.setImgUrl(null);
        } else {
          _item.setImgUrl(_cursor.getString(_cursorIndexOfImgUrl));
        }
        if (_cursor.isNull(_cursorIndexOfTotalDays)) {
          _item.setTotalDays(null);
        } else {
          _item.setTotalDays(_cursor.getString(_cursorIndexOfTotalDays));
        }
        if (_cursor.isNull(_cursorIndexOfActionLink)) {
          _item.setActionLink(null);
        } else {
          _item.setActionLink(_cursor.getString(_cursorIndexOfActionLink));
        }
        if (_cursor.isNull(_cursorIndexOfUserID)) {
          _item.setUserID(null);
        } else {
          _item.setUserID(_cursor.getString(_cursorIndexOfUserID));
        }
        if (_cursor.isNull(_cursorIndexOfConsultationData)) {
          _item.setConsultationData(null);
        } else {
          _item.setConsultationData(_cursor.getString(_cursorIndexOfConsultationData));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block always closes the cursor and calls release(), even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps straight to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
