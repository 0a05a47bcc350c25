/*
 * Wraps one of EventDao's two reminder writes as a Callable. The constructor that runs fixes the
 * mode, and call() later reads the shared dao's database and the items list. In delete mode it
 * builds an IN list for the ids, binds each id by position, and runs the statement in a
 * transaction. Any other mode hands the whole list to the dao's upsertAdapter inside a transaction
 * and returns its result. When J0_2.c() returns null, no span is made and every span call is
 * skipped.
 */
package app.database.dao

import com.evberio.heycalendar.library.models.models.RealizedEventId
import io.sentry.J0_2
import io.sentry.SpanStatus
import java.util.concurrent.Callable

/**
 * Runs either a delete of reminders by event id (mode 0) or an upsert of [items] (mode 1)
 * inside a transaction, each traced by a Sentry child span.
 */
class ReminderDaoCallable : Callable<Any> {
    /**
     * Set only by the constructor; call() treats any value other than 0 as the upsert.
     */
    @JvmField
    val mode: Int

    @JvmField
    val dao: EventDao

    /**
     * Holds RealizedEventId values in mode 0 and DbReminder values in mode 1; nothing checks the
     * element type until call() casts.
     */
    @JvmField
    val items: List<*>

    /**
     * Dao-first argument order selects mode 1, used by EventDao.saveReminders.
     */
    constructor(dao: EventDao, items: List<*>) {
        mode = 1
        this.dao = dao
        this.items = items
    }

    /**
     * Items-first argument order selects mode 0, used by EventDao.deleteByEventIds.
     */
    constructor(items: List<*>, dao: EventDao) {
        mode = 0
        this.items = items
        this.dao = dao
    }

    override fun call(): Any {
        when (mode) {
            0 -> {
                val parentSpan = J0_2.c()
                val span = parentSpan?.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.ReminderDao")
                val builder = androidx.compose.foundation.text.m_2.s("DELETE FROM reminders WHERE event_id IN (")
                val ids = items
                com.bumptech.glide.c_2.m(ids.size, builder)
                val sql = builder.append(")").toString()
                val dao = this.dao
                val statement = dao.database.compileStatement(sql)
                // Bind positions start at 1, so ids [7, 9] go to positions 1 and 2 in list order.
                var index = 1
                // The cast is unchecked; a list holding anything other than RealizedEventId throws
                // ClassCastException when id.value is read.
                for (id in ids as List<RealizedEventId>) {
                    statement.bindLong(index, id.value)
                    index++
                }
                val database = dao.database
                // The statement is compiled and bound before the transaction begins; only the
                // execution runs inside it.
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    // Marking the transaction successful before endTransaction is what commits it;
                    // if executeUpdateDelete throws, endTransaction in finally rolls the delete
                    // back and the span still gets its final call.
                    database.setTransactionSuccessful()
                    span?.a(SpanStatus.OK)
                } finally {
                    database.endTransaction()
                    span?.m()
                }
                // The delete returns Unit, not the row count, and deleteByEventIds ignores the
                // result.
                return Unit
            }
            else -> {
                val parentSpan = J0_2.c()
                val span = parentSpan?.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.ReminderDao")
                val dao = this.dao
                val database = dao.database
                database.beginTransaction()
                val result: List<*>
                try {
                    // The whole list goes to upsertAdapter in one call, and its result becomes the
                    // value that saveReminders casts to List<Long>.
                    result = dao.upsertAdapter.l(items)
                    database.setTransactionSuccessful()
                    span?.a(SpanStatus.OK)
                } finally {
                    database.endTransaction()
                    span?.m()
                }
                // Reached only when nothing threw, so result is always assigned here.
                return result
            }
        }
    }
}
