package dbimpl

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import com.evberio.heycalendar.library.database.CalendarDatabase_Impl
import com.evberio.heycalendar.library.database.CalendarSchema

/**
 * The open helper delegate of [CalendarDatabase_Impl]: creates, drops and checks the tables of
 * [CalendarSchema] and hands the open and create events on to the database.
 */
class CalendarDatabaseCallback(private val database: CalendarDatabase_Impl) : RoomOpenHelper.Delegate(VERSION) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        CalendarSchema.tables.forEach { table -> db.execSQL(table.createSql) }
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        CalendarSchema.tables.forEach { table -> db.execSQL("DROP TABLE IF EXISTS `${table.name}`") }
        database.onDestructiveMigration(db)
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        database.onCreateDatabase(db)
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.onOpenDatabase(db)
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    /**
     * Every table must have the columns of [CalendarSchema], with the same type and nullability;
     * the first difference makes the schema invalid.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        for (table in CalendarSchema.tables) {
            val expected = table.columns.associate { it.name to (it.type to it.notNull) }
            val found = TableInfo.read(db, table.name).columns.mapValues { (_, column) -> column.type to column.notNull }
            if (expected != found) {
                return RoomOpenHelper.ValidationResult(
                    false,
                    "${table.name}(com.evberio.heycalendar.library.database).\n Expected:\n$expected\n Found:\n$found",
                )
            }
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }

    private companion object {
        /** The schema version; it changes with any change to [CalendarSchema]. */
        const val VERSION = 1
    }
}
