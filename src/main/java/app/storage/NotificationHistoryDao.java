/*
 * Declares reads and writes for stored notification history, looked up by user id.
 */
package app.storage;

import java.util.List;

public interface NotificationHistoryDao {

        List<NotificationHistory> getByUserId(String userId);

        void insert(NotificationHistory notificationHistory);

        void clear();

}
