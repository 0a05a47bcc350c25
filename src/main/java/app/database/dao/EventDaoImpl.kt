package app.database.dao

import androidx.room.RoomDatabase

import io.sentry.internal.debugmeta.c_2

class EventDaoImpl(
    public val db: RoomDatabase,
) : BaseDao {
    init {
        // Built but not kept.
        CalendarEntityInserter(db, 10, false)
    }

    /**
     * EventBatchCallable calls this inside a transaction it opens on db.
     */
    val __upsertAdapterOfEvent: c_2
            = c_2(8, CalendarEntityUpdater(db, 5, false), CalendarEntityInserter(db, 11, false))
}
