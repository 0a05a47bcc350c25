package app.database.dao

import androidx.room.RoomDatabase

import io.sentry.internal.debugmeta.c_2

class HabitCompletionDaoImpl(
    public val db: RoomDatabase,
) : BaseDao {
    /**
     * Kept as a field; the upsert adapter below builds its own inserter.
     */
    val __insertAdapterOfHabitCompletion: CalendarEntityInserter
            = CalendarEntityInserter(db, 12)

    val __upsertAdapterOfHabitCompletion: c_2
            = c_2(8, CalendarEntityUpdater(db, 6), CalendarEntityInserter(db, 13))
}
