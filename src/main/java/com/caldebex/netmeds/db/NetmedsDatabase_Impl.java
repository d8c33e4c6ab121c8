/*
 * Room's concrete database builds one instance of each DAO on demand and creates, drops and
 * validates three tables at schema version 6. createOpenHelper wraps a RoomOpenHelper delegate in
 * the configured SQLite helper. On open the delegate stores the database, starts the invalidation
 * tracker and then runs the registered callbacks. The tracker's table list must match the tables
 * created here. The three DAO getters share this instance's lock, and clearAllTables must run off
 * the main thread.
 */
package com.caldebex.netmeds.db;

import androidx.room.InvalidationTracker;

import app.storage.NotificationHistoryDao;
import app.storage.NotificationHistoryDaoImpl;
import app.storage.RecentSearchDao;
import app.storage.RecentSearchDaoImpl;
import app.storage.SearchHistoryDao;
import app.storage.SearchHistoryDaoImpl;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

public final class NetmedsDatabase_Impl extends NetmedsDatabase {
    /**
     * Each DAO field is volatile, so the unlocked first read in its getter sees a fully built DAO
     * that another thread published; null means the DAO is not created yet.
     */
    private volatile NotificationHistoryDao _notificationHistoryDao;
    private volatile RecentSearchDao _recentSearchQueryDAO;
    private volatile SearchHistoryDao _searchHistoryDAO;

    @Override
    public NotificationHistoryDao notificationHistoryDao() {

        // Double-checked locking: the fast path returns the cached DAO without locking, and the
        // second check under the lock stops two racing threads from each creating one. The next
        // two getters repeat this pattern.
        if (this._notificationHistoryDao != null) {
            return this._notificationHistoryDao;
        } else {
            synchronized (this) {

                if (this._notificationHistoryDao == null) {
                    this._notificationHistoryDao = new NotificationHistoryDaoImpl(this);
                }

                return this._notificationHistoryDao;
            }
        }
    }

    @Override
    public RecentSearchDao recentSearchQueryDao() {

        if (this._recentSearchQueryDAO != null) {
            return this._recentSearchQueryDAO;
        } else {
            synchronized (this) {

                if (this._recentSearchQueryDAO == null) {
                    this._recentSearchQueryDAO = new RecentSearchDaoImpl(this);
                }

                return this._recentSearchQueryDAO;
            }
        }
    }

    @Override
    public SearchHistoryDao searchHistoryDao() {

        if (this._searchHistoryDAO != null) {
            return this._searchHistoryDAO;
        } else {
            synchronized (this) {

                if (this._searchHistoryDAO == null) {
                    this._searchHistoryDAO = new SearchHistoryDaoImpl(this);
                }

                return this._searchHistoryDAO;
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {

        // There are no shadow tables and no views, so both maps are empty.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Only these table names are tracked for change notification. They must match the tables
        // created in createAllTables.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"search_history", "notification_history", "search_query"});
    }

    // Empties the three tables in one transaction, then checkpoints and compacts the file.
    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread unless main-thread queries were allowed in the
        // configuration.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes share one transaction, so a throwing statement leaves all tables
            // as they were.
            super.beginTransaction();
            db.execSQL("DELETE FROM `search_history`");
            db.execSQL("DELETE FROM `notification_history`");
            db.execSQL("DELETE FROM `search_query`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {

        // 6 is the schema version given to Room. The two strings after the delegate are the
        // identity hash and the legacy hash that Room compares with the value stored in
        // room_master_table.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
            // Creates all tables and records the schema identity hash
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`sku` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `algoliaResult` TEXT, `current_timestamp` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `notification_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identifier` TEXT, `notification_title` TEXT, `notification_message` TEXT, `image_url` TEXT, `total_days` TEXT, `action_link` TEXT, `user_id` TEXT, `consultationData` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `search_query` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `search_keyword` TEXT, `current_timestamp` INTEGER NOT NULL)");
                // room_master_table keeps a single row at id 42. INSERT OR REPLACE overwrites that
                // row, and its hash must equal the identity hash given to RoomOpenHelper or Room's
                // identity check fails when the database opens.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3139c343d5c904a23894f85590ee63c8')");
            }

            // Drops all tables and notifies the callbacks of the destructive migration
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `search_history`");
                db.execSQL("DROP TABLE IF EXISTS `notification_history`");
                db.execSQL("DROP TABLE IF EXISTS `search_query`");
                // mCallbacks holds the callbacks registered when the database was built and may be
                // null when none were added, hence the check.
                List<? extends RoomDatabase.Callback> callbacks = NetmedsDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    Iterator<? extends RoomDatabase.Callback> iterator = callbacks.iterator();

                    while(iterator.hasNext()) {
                        RoomDatabase.Callback callback = iterator.next();
                        // Each callback is told only after all three tables have been dropped.
                        callback.onDestructiveMigration(db);
                    }
                }

            }

            // Notifies the callbacks that the database was created
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> callbacks = NetmedsDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    Iterator<? extends RoomDatabase.Callback> iterator = callbacks.iterator();

                    while(iterator.hasNext()) {
                        RoomDatabase.Callback callback = iterator.next();
                        // Room calls this after createAllTables, so callbacks can rely on the
                        // tables existing.
                        callback.onCreate(db);
                    }
                }

            }

            // Stores the opened database, initialises Room on it and notifies the callbacks
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored and the tracker is set up before any callback runs, so
                // callbacks that use the database see a working instance.
                NetmedsDatabase_Impl.this.mDatabase = db;
                NetmedsDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = NetmedsDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    Iterator<? extends RoomDatabase.Callback> iterator = callbacks.iterator();

                    while(iterator.hasNext()) {
                        RoomDatabase.Callback callback = iterator.next();
                        callback.onOpen(db);
                    }
                }

            }

            // Nothing to do after a migration
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Removes FTS sync triggers before a migration
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Builds the expected shape of each table, reads the live one and stops at the first
            // mismatch. The false result carries an expected-versus-found message that Room
            // reports as an error.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> searchHistoryColumns = new HashMap<>(3);
                // Column arguments are name, type affinity, not-null flag, primary key position (1
                // for the key, 0 otherwise), default value and creation source, so sku is the
                // single-column primary key.
                searchHistoryColumns.put("sku", new TableInfo.Column("sku", "INTEGER", true, 1, null, 1));
                searchHistoryColumns.put("algoliaResult", new TableInfo.Column("algoliaResult", "TEXT", false, 0, null, 1));
                // The not-null flag here has to mirror INTEGER NOT NULL in createAllTables, or
                // validation fails against a freshly created table.
                searchHistoryColumns.put("current_timestamp", new TableInfo.Column("current_timestamp", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> searchHistoryForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> searchHistoryIndices = new HashSet<>(0);
                TableInfo searchHistoryInfo = new TableInfo("search_history", searchHistoryColumns, searchHistoryForeignKeys, searchHistoryIndices);
                // TableInfo.read queries the live schema, and equality covers columns, foreign
                // keys and indices, so a difference in any of them fails the check.
                TableInfo searchHistoryExisting = TableInfo.read(db, "search_history");
                if (!searchHistoryInfo.equals(searchHistoryExisting)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "search_history(com.caldebex.netmeds.db.SearchHistory).\n Expected:\n" + searchHistoryInfo
                            + "\n Found:\n" + searchHistoryExisting);
                }
                // Nine columns, all nullable TEXT except the id key.
                HashMap<String, TableInfo.Column> notificationHistoryColumns = new HashMap<>(9);
                notificationHistoryColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                notificationHistoryColumns.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, 1));
                notificationHistoryColumns.put("notification_title", new TableInfo.Column("notification_title", "TEXT", false, 0, null, 1));
                notificationHistoryColumns.put("notification_message", new TableInfo.Column("notification_message", "TEXT", false, 0, null, 1));
                notificationHistoryColumns.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
                notificationHistoryColumns.put("total_days", new TableInfo.Column("total_days", "TEXT", false, 0, null, 1));
                notificationHistoryColumns.put("action_link", new TableInfo.Column("action_link", "TEXT", false, 0, null, 1));
                notificationHistoryColumns.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
                notificationHistoryColumns.put("consultationData", new TableInfo.Column("consultationData", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> notificationHistoryForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> notificationHistoryIndices = new HashSet<>(0);
                TableInfo notificationHistoryInfo = new TableInfo("notification_history", notificationHistoryColumns, notificationHistoryForeignKeys, notificationHistoryIndices);
                TableInfo notificationHistoryExisting = TableInfo.read(db, "notification_history");
                if (!notificationHistoryInfo.equals(notificationHistoryExisting)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "notification_history(com.caldebex.netmeds.db.NotificationHistory).\n Expected:\n"
                            + notificationHistoryInfo + "\n Found:\n" + notificationHistoryExisting);
                }
                // The layout is the same as search_history except that the key is named id and the
                // text column is search_keyword.
                HashMap<String, TableInfo.Column> searchQueryColumns = new HashMap<>(3);
                searchQueryColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                searchQueryColumns.put("search_keyword", new TableInfo.Column("search_keyword", "TEXT", false, 0, null, 1));
                searchQueryColumns.put("current_timestamp", new TableInfo.Column("current_timestamp", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> searchQueryForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> searchQueryIndices = new HashSet<>(0);
                TableInfo searchQueryInfo = new TableInfo("search_query", searchQueryColumns, searchQueryForeignKeys, searchQueryIndices);
                TableInfo searchQueryExisting = TableInfo.read(db, "search_query");
                if (!searchQueryInfo.equals(searchQueryExisting)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "search_query(com.caldebex.netmeds.db.RecentSearchQuery).\n Expected:\n" + searchQueryInfo
                            + "\n Found:\n" + searchQueryExisting);
                }
                // Reached only when all three tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3139c343d5c904a23894f85590ee63c8", "a50e30cb3dcf38acbee49ef201961c0f");
        // The helper gets the configured file name and this RoomOpenHelper as its callback, so
        // create, upgrade and open events reach the delegate above.
        SupportSQLiteOpenHelper.Configuration sqliteConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfiguration);
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, so the list is empty and no specs are required
        // below.
        ArrayList<Migration> autoMigrations = new ArrayList<>();
        return autoMigrations;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        HashSet<Class<? extends AutoMigrationSpec>> requiredSpecs = new HashSet<>();
        return requiredSpecs;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the type converter classes its implementation reports as
        // required, so Room can check that they were supplied.
        HashMap typeConverters = new HashMap();
        typeConverters.put(SearchHistoryDao.class, SearchHistoryDaoImpl.getRequiredConverters());
        typeConverters.put(NotificationHistoryDao.class, NotificationHistoryDaoImpl.getRequiredConverters());
        typeConverters.put(RecentSearchDao.class, RecentSearchDaoImpl.getRequiredConverters());
        return typeConverters;
    }
}
