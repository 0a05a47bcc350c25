package app.database.dao

import androidx.room.RoomDatabase

import io.sentry.internal.debugmeta.c_2

class DayBackgroundDaoImpl(
    public val db: RoomDatabase,
) : BaseDao {
    init {
        // Built but not kept.
        CalendarEntityInserter(db, 6, false)
    }

    /**
     * The batch callable calls l on this inside its own transaction on db.
     */
    val __upsertAdapterOfDayBackground: c_2
            = c_2(8, CalendarEntityUpdater(db, 3, false), CalendarEntityInserter(db, 7, false))
}
