/*
 * Runs a calendar write inside one transaction: either a batch DELETE by id, or a save through the
 * DAO's calendarStatusUpdateAdapter whose result is returned. The transaction is marked successful
 * only after the write returns, and endTransaction in finally closes it whether the write
 * succeeded or failed.
 */
package app.database.dao

import androidx.compose.foundation.text.m_2
import com.evberio.heycalendar.library.models.models.CalendarId
import com.bumptech.glide.c_2
import io.sentry.J0_2
import io.sentry.SpanStatus
import java.util.concurrent.Callable

// Mode 0 deletes the calendars with the given ids, mode 1 upserts the given entities.
class CalendarWriteCallable private constructor(
    val mode: Int,
    val sentryCaptureDbCall: CalendarDaoImpl,
    val bundleTrackEvent: ArrayList<*>
) : Callable<Any?> {

    /**
     * The dao-first order selects mode 1. Argument order is the only thing that tells the two
     * constructors apart.
     */
    constructor(sentryCaptureDbCall: CalendarDaoImpl, bundleTrackEvent: ArrayList<*>) :
        this(1, sentryCaptureDbCall, bundleTrackEvent)

    constructor(bundleTrackEvent: ArrayList<*>, sentryCaptureDbCall: CalendarDaoImpl) :
        this(0, sentryCaptureDbCall, bundleTrackEvent)

    override fun call(): Any? {
        when (mode) {
            0 -> {
                val parentSpan = J0_2.c()
                val span = parentSpan?.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.CalendarDao")
                val builder = m_2.s("DELETE FROM calendars WHERE id in (")
                val ids = bundleTrackEvent
                c_2.m(ids.size, builder)
                val sql = builder.append(")").toString()
                val dao = sentryCaptureDbCall
                val statement = dao.database.compileStatement(sql)
                // Bind positions run from 1 to ids.size, so the SQL must end up with exactly
                // ids.size placeholders. For example, ids [5, 9] bind 5 at position 1 and 9 at
                // position 2.
                var index = 1
                @Suppress("UNCHECKED_CAST")
                for (id in ids as ArrayList<CalendarId>) {
                    statement.bindLong(index, id.value)
                    index++
                }
                val database = dao.database
                // The statement is compiled and bound before the transaction starts. If
                // executeUpdateDelete throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the delete back.
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                    span?.a(SpanStatus.OK)
                } finally {
                    database.endTransaction()
                    span?.m()
                }
                return Unit
            }
            else -> {
                val parentSpan = J0_2.c()
                val span = parentSpan?.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.CalendarDao")
                val dao = sentryCaptureDbCall
                val database = dao.database
                database.beginTransaction()
                val list = try {
                    val result = dao.calendarStatusUpdateAdapter.l(bundleTrackEvent)
                    database.setTransactionSuccessful()
                    span?.a(SpanStatus.OK)
                    result
                } finally {
                    database.endTransaction()
                    span?.m()
                }
                return list
            }
        }
    }
}
