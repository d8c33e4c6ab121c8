/*
 * Declares the Room database through which the notification history, recent search query and
 * search history DAOs are reached; the nested Companion has only a private constructor and no
 * members.
 */
package com.caldebex.netmeds.db;

import app.storage.NotificationHistoryDao;
import app.storage.RecentSearchDao;
import app.storage.SearchHistoryDao;

import androidx.room.RoomDatabase;

public abstract class NetmedsDatabase extends RoomDatabase {
    public static final Companion instance = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public abstract NotificationHistoryDao notificationHistoryDao();

    public abstract RecentSearchDao recentSearchQueryDao();

    public abstract SearchHistoryDao searchHistoryDao();
}
