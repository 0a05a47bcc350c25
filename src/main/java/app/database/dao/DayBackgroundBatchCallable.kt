/*
 * Runs one of two batch writes on the day_backgrounds table as a Callable: it either deletes rows
 * by id or passes entities to the DAO's upsert adapter. DayBackgroundDaoImpl chooses the mode by
 * which constructor it calls and hands the instance to the database. call() runs the work inside a
 * transaction. When a Sentry span is active, the work also runs in a child span, which gets an OK
 * status only on success and is finished in every case.
 */
package app.database.dao

import com.evberio.heycalendar.library.models.models.DayBackgroundId

import io.sentry.Sentry
import io.sentry.SpanStatus

import java.util.concurrent.Callable

class DayBackgroundBatchCallable private constructor(
    val mode: Int,
    val dao: DayBackgroundDaoImpl,
    val ids: ArrayList<*>,
) : Callable<Any?> {

    /**
     * The DAO-first order gives mode 1, the upsert branch used by saveDayBackgrounds.
     */
    constructor(dao: DayBackgroundDaoImpl, ids: ArrayList<*>) : this(1, dao, ids)

    /**
     * The list-first order gives mode 0, the delete branch used by deleteDayBackgrounds. Since the
     * main constructor is private, no other mode value occurs.
     */
    constructor(ids: ArrayList<*>, dao: DayBackgroundDaoImpl) : this(0, dao, ids)

    override fun call(): Any? = when (mode) {
        // Deletes the rows whose ids are in the list.
        0 -> {
            // With no active span, getSpan() yields null, and every later span call is skipped
            // through ?.
            val parentSpan = Sentry.getSpan()
            val span = parentSpan?.startChild("db.sql.room", "com.evberio.heycalendar.library.database.dao.DayBackgroundDao")
            val stringBuilder = StringBuilder().apply {
                append("DELETE FROM day_backgrounds WHERE id in (")
                com.bumptech.glide.c_2.m(ids.size, this)
                append(")")
            }
            val raw = stringBuilder.toString()
            val stmt = dao.db.compileStatement(raw)
            // Binding is 1-based: ids at list indexes 0, 1 and 2 go to placeholders 1, 2 and 3. An
            // element that is not a DayBackgroundId throws before the transaction opens.
            ids.forEachIndexed { index, item -> stmt.bindLong(index + 1, (item as DayBackgroundId).value) }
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
            val span = parentSpan?.startChild("db.sql.room", "com.evberio.heycalendar.library.database.dao.DayBackgroundDao")
            val db = dao.db
            db.beginTransaction()
            try {
                val result = dao.__upsertAdapterOfDayBackground.l(ids)
                db.setTransactionSuccessful()
                span?.setStatus(SpanStatus.OK)
                // The adapter's value is returned from call(), and saveDayBackgrounds casts it to
                // List<Long>.
                result
            } finally {
                db.endTransaction()
                span?.finish()
            }
        }
    }
}
