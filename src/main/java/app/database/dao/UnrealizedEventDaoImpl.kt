package app.database.dao

import androidx.room.v_2
import io.sentry.internal.debugmeta.c_2

class UnrealizedEventDaoImpl(val database: v_2) : CalendarDao {

    /**
     * Assigned once in init and never reassigned afterwards.
     */
    val updateAdapter: c_2

    init {
        CalendarEntityInserter(database, 25, false)
        this.updateAdapter = c_2(8, CalendarEntityUpdater(database, 12, false), CalendarEntityInserter(database, 26, false))
    }
}
