/*
 * Runs one of two batch writes on the habits_completions table as a Callable: it either deletes
 * rows by id or hands entities to the DAO's upsert adapter. HabitCompletionDaoImpl chooses the
 * mode through the constructor it uses and passes the instance to the database. call() performs
 * the work inside a transaction. When a Sentry span is active, the work also runs inside a child
 * span, which is marked OK only if the work succeeds and is finished on every path.
 */
package app.database.dao

import com.evberio.heycalendar.library.models.models.HabitCompletionId

import io.sentry.Sentry
import io.sentry.SpanStatus

import java.util.concurrent.Callable

class HabitCompletionBatchCallable private constructor(
    val mode: Int,
    val dao: HabitCompletionDaoImpl,
    val ids: ArrayList<*>,
) : Callable<Any?> {

    /**
     * Putting the DAO first gives mode 1, the upsert branch used by saveHabitCompletions.
     */
    constructor(dao: HabitCompletionDaoImpl, ids: ArrayList<*>) : this(1, dao, ids)

    /**
     * Putting the list first gives mode 0, the delete branch used by deleteHabitCompletions. The
     * private constructor never receives any other mode.
     */
    constructor(ids: ArrayList<*>, dao: HabitCompletionDaoImpl) : this(0, dao, ids)

    override fun call(): Any? = when (mode) {
        // Deletes the rows whose ids are in the list.
        0 -> {
            // A null result from getSpan() means tracing is off, and the ?. calls below are
            // skipped.
            val parentSpan = Sentry.getSpan()
            val span = parentSpan?.startChild("db.sql.room", "com.evberio.heycalendar.library.database.dao.HabitCompletionDao")
            val stringBuilder = StringBuilder().apply {
                append("DELETE FROM habits_completions WHERE id in (")
                com.bumptech.glide.c_2.m(ids.size, this)
                append(")")
            }
            val raw = stringBuilder.toString()
            val stmt = dao.db.compileStatement(raw)
            // Ids fill placeholders 1 to n in list order. An element that is not a
            // HabitCompletionId makes the cast throw before the transaction begins.
            ids.forEachIndexed { index, item -> stmt.bindLong(index + 1, (item as HabitCompletionId).value) }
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
            val span = parentSpan?.startChild("db.sql.room",
                "com.evberio.heycalendar.library.database.dao.HabitCompletionDao")
            val db = dao.db
            db.beginTransaction()
            try {
                val result = dao.__upsertAdapterOfHabitCompletion.l(ids)
                db.setTransactionSuccessful()
                span?.setStatus(SpanStatus.OK)
                // This becomes call()'s result, cast to List<Long> by saveHabitCompletions.
                result
            } finally {
                db.endTransaction()
                span?.finish()
            }
        }
    }
}
