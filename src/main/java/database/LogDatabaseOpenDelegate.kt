/*
 * Room's open helper drives this delegate. It creates log_entries on a new database and drops it
 * on a destructive migration. Before use, it checks that table's columns against the expected map.
 * onOpen first binds the SupportSQLiteDatabase to the database object and starts its invalidation
 * tracker, then runs the open callbacks. The create and drop callbacks run the same way, and a
 * null callback list is skipped.
 */
package database

import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import com.evberio.shared.library.logging.data.PublicLogDatabase_Impl

/**
 * The open helper delegate of [PublicLogDatabase_Impl]: creates, drops and checks the log_entries
 * table and hands the open and create events on to the database and its callbacks.
 */
class LogDatabaseOpenDelegate(private val database: PublicLogDatabase_Impl) : RoomOpenHelper.Delegate(1) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL(CREATE_LOG_ENTRIES)
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `log_entries`")
        callbacks(PublicLogDatabase_Impl.callbacksForDropAllTables(database)) { it.onDestructiveMigration(db) }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        callbacks(PublicLogDatabase_Impl.callbacksForCreate(database)) { it.onCreate(db) }
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        // The database is assigned and the invalidation tracker started before the callbacks run,
        // so a callback that queries or observes the database finds it ready.
        PublicLogDatabase_Impl.assignDatabase(database, db)
        PublicLogDatabase_Impl.initInvalidationTracker(database, db)
        callbacks(PublicLogDatabase_Impl.callbacksForOpen(database)) { it.onOpen(db) }
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase) {
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    /** log_entries must have exactly the columns [CREATE_LOG_ENTRIES] makes, with the same types. */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val expected = mapOf(
            "id" to ("INTEGER" to true),
            "timestamp" to ("INTEGER" to true),
            "level" to ("INTEGER" to true),
            "tag" to ("TEXT" to true),
            "message" to ("TEXT" to true),
        )
        // The whole maps are compared, so an extra, absent or retyped column, or a changed NOT
        // NULL flag, fails validation. A table that does not exist reads as no columns and fails
        // too.
        val found = TableInfo.read(db, "log_entries").columns.mapValues { (_, column) -> column.type to column.notNull }
        if (expected != found) {
            return RoomOpenHelper.ValidationResult(
                false,
                "log_entries(com.evberio.shared.library.logging.data.DbPublicLogEntry).\n Expected:\n$expected\n Found:\n$found",
            )
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }

    /**
     * The lists are untyped, so each element is cast, and an element that is not a
     * RoomDatabase.Callback throws ClassCastException.
     */
    private inline fun callbacks(list: List<*>?, action: (RoomDatabase.Callback) -> Unit) {
        list?.forEach { action(it as RoomDatabase.Callback) }
    }

    private companion object {
        const val CREATE_LOG_ENTRIES =
            "CREATE TABLE IF NOT EXISTS `log_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`timestamp` INTEGER NOT NULL, `level` INTEGER NOT NULL, `tag` TEXT NOT NULL, `message` TEXT NOT NULL)"
    }
}
