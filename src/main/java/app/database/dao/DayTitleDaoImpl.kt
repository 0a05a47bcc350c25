package app.database.dao

import androidx.room.RoomDatabase

import io.sentry.internal.debugmeta.c_2

class DayTitleDaoImpl(
    public val db: RoomDatabase,
) : BaseDao {
    init {
        // Built but not kept.
        CalendarEntityInserter(db, 8, false)
    }

    /**
     * DayTitleBatchCallable calls this inside a transaction on the same db.
     */
    val __upsertAdapterOfDayTitle: c_2
            = c_2(8, CalendarEntityUpdater(db, 4, false), CalendarEntityInserter(db, 9, false))
}
