/*
 * Room's concrete database for one table, diagnostics_search_history, at schema version 1.
 * createOpenHelper builds the SQLite helper whose delegate creates, drops and validates that table
 * and forwards lifecycle events to registered callbacks; clearAllTables empties it; the
 * invalidation tracker watches it; and the DAO is built once on first request and reused. No
 * auto-migrations or auto-migration specs are declared.
 */
package com.obretia.netmeds.diagnostics_v2.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.DiagnosticsSearchHistoryDaoImpl;
import dao.SearchHistoryDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiagnosticsDataBase_Impl extends DiagnosticsDataBase {
    // volatile so a DAO published inside the synchronized block is seen fully built by threads
    // that take the unlocked fast path.
    private volatile SearchHistoryDao _diagnosticsSearchHistoryDAO;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 1 is the schema version a stored database is compared against to decide on migration.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // id is the text primary key, algoliaResult may be null, and current_timestamp is
                // a required integer.
                db.execSQL("CREATE TABLE IF NOT EXISTS `diagnostics_search_history` (`id` TEXT NOT NULL, `algoliaResult` TEXT, `current_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room's bookkeeping table keeps one row, id 42, holding the schema identity hash
                // so later opens can tell whether the stored schema matches this code.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f7e1c213f9266ef8486b5deca683020')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Reached on destructive migration: the table is dropped and each registered
                // callback is told.
                db.execSQL("DROP TABLE IF EXISTS `diagnostics_search_history`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The opened database is stored before the invalidation tracker is set up on it,
                // and callbacks see it only after both.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // After a migration, any full-text search sync triggers are removed.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The expected shape built here must equal what SQLite reports: each column's
                // type, not-null flag and primary-key position (1 for id, 0 for the others), with
                // no foreign keys or indices.
                final HashMap<String, TableInfo.Column> _columnsDiagnosticsSearchHistory = new HashMap<String, TableInfo.Column>(3);
                _columnsDiagnosticsSearchHistory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiagnosticsSearchHistory.put("algoliaResult", new TableInfo.Column("algoliaResult", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDiagnosticsSearchHistory.put("current_timestamp", new TableInfo.Column("current_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDiagnosticsSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDiagnosticsSearchHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDiagnosticsSearchHistory = new TableInfo("diagnostics_search_history", _columnsDiagnosticsSearchHistory, _foreignKeysDiagnosticsSearchHistory, _indicesDiagnosticsSearchHistory);
                final TableInfo _existingDiagnosticsSearchHistory = TableInfo.read(db, "diagnostics_search_history");
                // Any difference, such as a missing column or a changed type, fails validation
                // with the expected and found table descriptions.
                if (!_infoDiagnosticsSearchHistory.equals(_existingDiagnosticsSearchHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "diagnostics_search_history(com.obretia.netmeds.diagnostics_v2.db.DiagnosticsSearchHistory).\n"
                            + " Expected:\n" + _infoDiagnosticsSearchHistory + "\n"
                            + " Found:\n" + _existingDiagnosticsSearchHistory);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "0f7e1c213f9266ef8486b5deca683020", "ea2fe13be389d96fac5045bd9d4b0c65");
        // The file name and context come from Room's configuration; the configured factory decides
        // the helper implementation.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Clearing deletes and vacuums, so it is refused on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `diagnostics_search_history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after the transaction ends so the write-ahead log is copied back
            // into the database file; VACUUM cannot run inside a transaction, so it is skipped
            // while an outer one is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views are tracked, only diagnostics_search_history.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "diagnostics_search_history");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps the DAO interface to the converters its implementation needs, so Room can check
        // they were supplied.
        _typeConvertersMap.put(SearchHistoryDao.class, DiagnosticsSearchHistoryDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public SearchHistoryDao getSearchHistoryDao() {
        // Double-checked locking: the unlocked read serves the common case, and the second check
        // inside the lock stops two threads from building two DAOs.
        if (_diagnosticsSearchHistoryDAO != null) {
            return _diagnosticsSearchHistoryDAO;
        } else {
            synchronized(this) {
                if(_diagnosticsSearchHistoryDAO == null) {
                    _diagnosticsSearchHistoryDAO = new DiagnosticsSearchHistoryDaoImpl(this);
                }
                return _diagnosticsSearchHistoryDAO;
            }
        }
    }
}
