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
 * Each write runs d(), e(), the statement, then C(), with i() in a finally block. If the statement
 * throws, C() is skipped but i() still runs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationHistoryDaoImpl implements NotificationHistoryDao {
  private final q_2 __db;

  private final i_2<NotificationHistory> __insertionAdapterOfNotificationHistory;

  private final y_2 __preparedStmtOfDeleteNotificationHistory;

  private final y_2 __preparedStmtOfDeleteAllNotificationHistory;

  public NotificationHistoryDaoImpl(final q_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationHistory = new i_2<NotificationHistory>(__db) {
      @Override
      protected String e() {
        // Placeholders are bound by position, so this column list and the indexes in i() must stay
        // in the same order. nullif(?, 0) sends NULL instead of an id of 0. On a conflict, OR
        // REPLACE deletes the existing row before inserting.
        return "INSERT OR REPLACE INTO `notification_history` (`id`,`identifier`,`notification_title`,`notification_message`,`image_url`,`total_days`,`action_link`,`user_id`,`consultationData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void i(final k_2 statement,
          final NotificationHistory entity) {
        // The id is bound even when it is 0; the nullif in the SQL handles the unset case.
        statement.h1(1, entity.getId());
        // Each nullable field uses K1 for null and O0 otherwise, and both branches must use the
        // same index.
        if (entity.getIdentifier() == null) {
          statement.K1(2);
        } else {
          statement.O0(2, entity.getIdentifier());
        }
        if (entity.getTitle() == null) {
          statement.K1(3);
        } else {
          statement.O0(3, entity.getTitle());
        }
        if (entity.getMessage() == null) {
          statement.K1(4);
        } else {
          statement.O0(4, entity.getMessage());
        }
        if (entity.getImgUrl() == null) {
          statement.K1(5);
        } else {
          statement.O0(5, entity.getImgUrl());
        }
        if (entity.getTotalDays() == null) {
          statement.K1(6);
        } else {
          statement.O0(6, entity.getTotalDays());
        }
        if (entity.getActionLink() == null) {
          statement.K1(7);
        } else {
          statement.O0(7, entity.getActionLink());
        }
        if (entity.getUserID() == null) {
          statement.K1(8);
        } else {
          statement.O0(8, entity.getUserID());
        }
        if (entity.getConsultationData() == null) {
          statement.K1(9);
        } else {
          statement.O0(9, entity.getConsultationData());
        }
      }
    };
    this.__preparedStmtOfDeleteNotificationHistory = new y_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM notification_history WHERE total_days = '30'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNotificationHistory = new y_2(__db) {
      @Override
      public String e() {
        final String _query = "DELETE FROM notification_history";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NotificationHistory notificationHistory) {
    this.__db.d();
    this.__db.e();
    try {
      // If j throws, C() is never reached, but the finally block still calls i().
      this.__insertionAdapterOfNotificationHistory.j(notificationHistory);
      this.__db.C();
    } finally {
      this.__db.i();
    }
  }

  @Override
  public void clear() {
    this.__db.d();
    // The statement from b() goes back through h() in the outer finally, after i(), on every path.
    final k_2 _stmt = this.__preparedStmtOfDeleteAllNotificationHistory.b();
    try {
      this.__db.e();
      try {
        // There is no WHERE clause, so this removes notifications for every user.
        _stmt.D();
        this.__db.C();
      } finally {
        this.__db.i();
      }
    } finally {
      this.__preparedStmtOfDeleteAllNotificationHistory.h(_stmt);
    }
  }

  @Override
  public List<NotificationHistory> getByUserId(final String userId) {
    // In SQL, `=` is never true when NULL is involved. A null userId, or a row with a null
    // user_id, gives no match.
    final String _sql = "SELECT * FROM notification_history WHERE user_id=?";
    final t_2 _statement = t_2.c(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.K1(_argIndex);
    } else {
      _statement.O0(_argIndex, userId);
    }
    this.__db.d();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      // Positions are looked up by column name once, before the loop. These are table column names
      // such as notification_title, not field names.
      final int _cursorIndexOfId = a_2.e(_cursor, "id");
      final int _cursorIndexOfIdentifier = a_2.e(_cursor, "identifier");
      final int _cursorIndexOfTitle = a_2.e(_cursor, "notification_title");
      final int _cursorIndexOfMessage = a_2.e(_cursor, "notification_message");
      final int _cursorIndexOfImgUrl = a_2.e(_cursor, "image_url");
      final int _cursorIndexOfTotalDays = a_2.e(_cursor, "total_days");
      final int _cursorIndexOfActionLink = a_2.e(_cursor, "action_link");
      final int _cursorIndexOfUserID = a_2.e(_cursor, "user_id");
      final int _cursorIndexOfConsultationData = a_2.e(_cursor, "consultationData");
      // The list is presized to the row count. With no rows the method returns an empty list,
      // never null.
      final List<NotificationHistory> _result = new ArrayList<NotificationHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotificationHistory _item;
        _item = new NotificationHistory();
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
      // The finally block always closes the cursor and calls g(), even if mapping a row throws.
      _cursor.close();
      _statement.g();
    }
  }

  // No converters are listed because every field is an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
