/*
 * Room database whose single DAO serves diagnostics search history.
 */
package com.obretia.netmeds.diagnostics_v2.db;

import androidx.room.RoomDatabase;

import dao.SearchHistoryDao;

public abstract class DiagnosticsDataBase extends RoomDatabase {
    public abstract SearchHistoryDao getSearchHistoryDao();
}
