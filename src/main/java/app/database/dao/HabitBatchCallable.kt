/*
 * Runs one of two batch writes on the habits table as a Callable: it either deletes rows by id or
 * passes entities to the DAO's upsert adapter. HabitDaoImpl picks the mode with the constructor it
 * calls and passes the instance to the database. call() wraps the work in a transaction. When a
 * Sentry span is active, call() also wraps it in a child span, which is set to OK only on success
 * and always finished.
 */
package app.database.dao

import com.evberio.heycalendar.library.models.models.HabitId

import io.sentry.Sentry
import io.sentry.SpanStatus

import java.util.concurrent.Callable

class HabitBatchCallable private constructor(
    val mode: Int,
    val dao: HabitDaoImpl,
    val ids: ArrayList<*>,
) : Callable<Any?> {

    /**
     * Passing the DAO first yields mode 1, the upsert branch used by saveHabits.
     */
    constructor(dao: HabitDaoImpl, ids: ArrayList<*>) : this(1, dao, ids)

    /**
     * Passing the list first yields mode 0, the delete branch used by deleteHabits. No other mode
     * can reach the private constructor.
     */
    constructor(ids: ArrayList<*>, dao: HabitDaoImpl) : this(0, dao, ids)

    override fun call(): Any? = when (mode) {
        // Deletes the rows whose ids are in the list.
        0 -> {
            // When nothing is traced, getSpan() returns null, so no child span is made and the ?.
            // calls do nothing.
            val parentSpan = Sentry.getSpan()
            val span = parentSpan?.startChild("db.sql.room", "com.evberio.heycalendar.library.database.dao.HabitDao")
            val stringBuilder = StringBuilder().apply {
                append("DELETE FROM habits WHERE id in (")
                com.bumptech.glide.c_2.m(ids.size, this)
                append(")")
            }
            val raw = stringBuilder.toString()
            val stmt = dao.db.compileStatement(raw)
            // The 1-based binding puts the id at list index 0 into placeholder 1. Any element that
            // is not a HabitId throws before the transaction starts.
            ids.forEachIndexed { index, item -> stmt.bindLong(index + 1, (item as HabitId).value) }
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
            val span = parentSpan?.startChild("db.sql.room", "com.evberio.heycalendar.library.database.dao.HabitDao")
            val db = dao.db
            db.beginTransaction()
            try {
                val result = dao.__upsertAdapterOfHabit.l(ids)
                db.setTransactionSuccessful()
                span?.setStatus(SpanStatus.OK)
                // call() returns the adapter's value, which saveHabits casts to List<Long>.
                result
            } finally {
                db.endTransaction()
                span?.finish()
            }
        }
    }
}
