/*
 * Runs one of two batch writes on the day_titles table as a Callable: it either deletes rows by id
 * or gives entities to the DAO's upsert adapter. DayTitleDaoImpl selects the mode through the
 * constructor it calls and passes the instance to the database. call() runs the work within a
 * transaction. When a Sentry span exists, the work also runs in a child span, which is set to OK
 * only on success and is always finished.
 */
package app.database.dao

import com.evberio.heycalendar.library.models.models.DayTitleId

import io.sentry.Sentry
import io.sentry.SpanStatus

import java.util.concurrent.Callable

class DayTitleBatchCallable private constructor(
    val mode: Int,
    val dao: DayTitleDaoImpl,
    val ids: ArrayList<*>,
) : Callable<Any?> {

    /**
     * With the DAO first, the mode is 1, the upsert branch behind saveDayTitles.
     */
    constructor(dao: DayTitleDaoImpl, ids: ArrayList<*>) : this(1, dao, ids)

    /**
     * With the list first, the mode is 0, the delete branch behind deleteDayTitles. The private
     * constructor never receives any other value.
     */
    constructor(ids: ArrayList<*>, dao: DayTitleDaoImpl) : this(0, dao, ids)

    override fun call(): Any? = when (mode) {
        // Deletes the rows whose ids are in the list.
        0 -> {
            // getSpan() is null when nothing is being traced, and the ?. calls below then do
            // nothing.
            val parentSpan = Sentry.getSpan()
            val span = parentSpan?.startChild("db.sql.room", "com.evberio.heycalendar.library.database.dao.DayTitleDao")
            val stringBuilder = StringBuilder().apply {
                append("DELETE FROM day_titles WHERE id in (")
                com.bumptech.glide.c_2.m(ids.size, this)
                append(")")
            }
            val raw = stringBuilder.toString()
            val stmt = dao.db.compileStatement(raw)
            // Positions start at 1, so n ids fill placeholders 1 to n. A non-DayTitleId element
            // makes the cast throw before any transaction begins.
            ids.forEachIndexed { index, item -> stmt.bindLong(index + 1, (item as DayTitleId).value) }
            val db = dao.db
            db.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                db.setTransactionSuccessful()
                span?.setStatus(SpanStatus.OK)
                Unit
            } finally {
                db.endTransaction()
                span?.finish()
            }
        }

        // Passes the list to the upsert adapter and returns its result.
        else -> {
            val parentSpan = Sentry.getSpan()
            val span = parentSpan?.startChild("db.sql.room", "com.evberio.heycalendar.library.database.dao.DayTitleDao")
            val db = dao.db
            db.beginTransaction()
            try {
                val result = dao.__upsertAdapterOfDayTitle.l(ids)
                db.setTransactionSuccessful()
                span?.setStatus(SpanStatus.OK)
                // This value is returned from call() and cast to List<Long> by saveDayTitles.
                result
            } finally {
                db.endTransaction()
                span?.finish()
            }
        }
    }
}
