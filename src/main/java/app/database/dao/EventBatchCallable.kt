/*
 * Runs one of two batch writes on the events table as a Callable: it either deletes rows by id or
 * hands entities to the DAO's upsert adapter. EventDaoImpl fixes the mode by its choice of
 * constructor and passes the instance to the database. call() does the work in a transaction. When
 * a Sentry span is active, it also does the work in a child span, which is marked OK only on
 * success and finished either way.
 */
package app.database.dao

import com.evberio.heycalendar.library.models.models.RealizedEventId

import io.sentry.Sentry
import io.sentry.SpanStatus

import java.util.concurrent.Callable

class EventBatchCallable private constructor(
    val mode: Int,
    val dao: EventDaoImpl,
    val ids: ArrayList<*>,
) : Callable<Any?> {

    /**
     * DAO-first construction gives mode 1, the upsert path used by saveEvents.
     */
    constructor(dao: EventDaoImpl, ids: ArrayList<*>) : this(1, dao, ids)

    /**
     * List-first construction gives mode 0, the delete path used by deleteEvents. The private
     * constructor receives no other mode.
     */
    constructor(ids: ArrayList<*>, dao: EventDaoImpl) : this(0, dao, ids)

    override fun call(): Any? = when (mode) {
        // Deletes the rows whose ids are in the list.
        0 -> {
            // A null parent span means no tracing, and each span call below is skipped by ?.
            val parentSpan = Sentry.getSpan()
            val span = parentSpan?.startChild("db.sql.room", "com.evberio.heycalendar.library.database.dao.EventDao")
            val stringBuilder = StringBuilder().apply {
                append("DELETE FROM events WHERE id in (")
                com.bumptech.glide.c_2.m(ids.size, this)
                append(")")
            }
            val raw = stringBuilder.toString()
            val stmt = dao.db.compileStatement(raw)
            // Ids bind at positions index + 1, so the first id goes to placeholder 1. Each element
            // must be a RealizedEventId, or the cast throws before the transaction starts.
            ids.forEachIndexed { index, item -> stmt.bindLong(index + 1, (item as RealizedEventId).value) }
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
            val span = parentSpan?.startChild("db.sql.room", "com.evberio.heycalendar.library.database.dao.EventDao")
            val db = dao.db
            db.beginTransaction()
            try {
                val result = dao.__upsertAdapterOfEvent.l(ids)
                db.setTransactionSuccessful()
                span?.setStatus(SpanStatus.OK)
                // call() returns this, and saveEvents casts it to List<Long>.
                result
            } finally {
                db.endTransaction()
                span?.finish()
            }
        }
    }
}
