package app.database.dao

import androidx.room.RoomDatabase

import io.sentry.internal.debugmeta.c_2

class HabitDaoImpl(
    public val db: RoomDatabase,
) : BaseDao {
    init {
        // Built but not kept.
        CalendarEntityInserter(db, 14, false)
    }

    /**
     * HabitBatchCallable calls this inside a transaction it opens on db.
     */
    val __upsertAdapterOfHabit: c_2
            = c_2(8, CalendarEntityUpdater(db, 7, false), CalendarEntityInserter(db, 15, false))
}
