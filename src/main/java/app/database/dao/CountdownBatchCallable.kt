/*
 * Runs one of two batch writes on the countdowns table as a Callable: it either deletes rows by id
 * or hands entities to the DAO's upsert adapter. CountdownDaoImpl picks the mode through the
 * constructor it uses and passes the instance to the database. call() then wraps the work in a
 * transaction. When a Sentry span is active, it also wraps the work in a child span, which is
 * marked OK only on success and finished either way.
 */
package app.database.dao

import com.evberio.heycalendar.library.models.models.RealizedCountdownId

import io.sentry.Sentry
import io.sentry.SpanStatus

import java.util.concurrent.Callable

class CountdownBatchCallable private constructor(
    val mode: Int,
    val dao: CountdownDaoImpl,
    val ids: ArrayList<*>,
) : Callable<Any?> {

    /**
     * Only the argument order selects the mode. With the DAO first, the mode is 1, the upsert
     * branch that saveCountdowns uses.
     */
    constructor(dao: CountdownDaoImpl, ids: ArrayList<*>) : this(1, dao, ids)

    /**
     * With the list first, the mode is 0, the delete branch that deleteCountdowns uses. The
     * constructor above is private, so mode is only ever 0 or 1.
     */
    constructor(ids: ArrayList<*>, dao: CountdownDaoImpl) : this(0, dao, ids)

    override fun call(): Any? = when (mode) {
        // Deletes the rows whose ids are in the list.
        0 -> {
            // Sentry.getSpan() returns null when no span is active, so each span call below is
            // null-safe and tracing is skipped.
            val parentSpan = Sentry.getSpan()
            val span = parentSpan?.startChild("db.sql.room", "com.evberio.heycalendar.library.database.dao.CountdownDao")
            val stringBuilder = StringBuilder().apply {
                append("DELETE FROM countdowns WHERE id in (")
                com.bumptech.glide.c_2.m(ids.size, this)
                append(")")
            }
            val raw = stringBuilder.toString()
            val stmt = dao.db.compileStatement(raw)
            // Placeholders are 1-based, so three ids bind at positions 1, 2 and 3. Each element
            // must be a RealizedCountdownId, or the cast throws before the transaction begins.
            ids.forEachIndexed { index, item -> stmt.bindLong(index + 1, (item as RealizedCountdownId).value) }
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
            val span = parentSpan?.startChild("db.sql.room", "com.evberio.heycalendar.library.database.dao.CountdownDao")
            val db = dao.db
            db.beginTransaction()
            try {
                val result = dao.__upsertAdapterOfCountdown.l(ids)
                db.setTransactionSuccessful()
                span?.setStatus(SpanStatus.OK)
                // The adapter's result becomes call()'s return value, which saveCountdowns casts
                // to List<Long>.
                result
            } finally {
                db.endTransaction()
                span?.finish()
            }
        }
    }
}
