/*
 * Concrete Room database for the log store, built around the single table log_entries that it
 * clears and tracks. Room calls createOpenHelper to build the SQLite helper from the given
 * configuration and createInvalidationTracker to watch log_entries. Callers reach the data through
 * the lazily created logEntryDao. The static helpers give outside open-delegate code access to the
 * inherited callback list and database slot, and clearAllTables empties and compacts the file.
 */
package com.evberio.shared.library.logging.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.o_2;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import database.LogDatabaseOpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Room implementation of {@link PublicLogDatabase}. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PublicLogDatabase_Impl extends PublicLogDatabase {
  // Written once under the lock in logEntryDao; volatile so a thread on the unlocked fast path
  // sees a fully published reference.
  public volatile LogDao logEntryDao;

  // Static accessors to the inherited callback list and database.
  public static List callbacksForDropAllTables(final PublicLogDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List callbacksForCreate(final PublicLogDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  // Sets the inherited database field directly from outside the instance.
  public static void assignDatabase(final PublicLogDatabase_Impl impl, final SupportSQLiteDatabase database) {
    impl.mDatabase = database;
  }

  public static void initInvalidationTracker(final PublicLogDatabase_Impl impl, final SupportSQLiteDatabase database) {
    impl.internalInitInvalidationTracker(database);
  }

  public static List callbacksForOpen(final PublicLogDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public final LogDao logEntryDao() {
    // Fast path with no locking once the DAO exists.
    if (this.logEntryDao != null) {
      return this.logEntryDao;
    }
    synchronized (this) {
      // Rechecked inside the lock so two threads that both passed the first check still build only
      // one LogDao.
      if(this.logEntryDao == null) {
        this.logEntryDao = new LogDao(this);
      }
      return this.logEntryDao;
    }
  }

  @Override
  public final void clearAllTables() {
    // Room's check throws when this runs on the main thread, since the delete, checkpoint and
    // vacuum all block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `log_entries`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when the delete threw, because it sits in finally; a full WAL checkpoint writes
      // pending frames back into the main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final o_2 createInvalidationTracker() {
    // Both maps are empty: no shadow tables and no views, so only log_entries is watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    return new o_2(this, _shadowTablesMap, _viewTables, "log_entries");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // Wraps the configuration and a LogDatabaseOpenDelegate bound to this instance, passing the
    // two fixed strings through unchanged.
    final androidx.compose.ui.graphics.f_2 _openCallback = new androidx.compose.ui.graphics.f_2(configuration, new LogDatabaseOpenDelegate(this), "3100b8efb5d1e5cb774a0f721cc88a3f", "633168c656cdf3f31a7e7abbaadabe8a");
    // Reuses the caller's context and database name; the two false flags are passed as given.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(configuration.context, configuration.name, _openCallback, false, false);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    // No auto-migrations; each call returns a fresh empty list.
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _map = new HashMap<>();
    // LogDao is registered with an empty list, meaning it needs no type converters.
    _map.put(LogDao.class, Collections.emptyList());
    return _map;
  }

}
