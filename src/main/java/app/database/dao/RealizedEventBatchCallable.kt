/*
 * Runs one of two batch writes for an UnrealizedEventDaoImpl, chosen by the constructor that built
 * it. Mode 0 deletes unrealized_events rows by parent id, using a statement built and bound here.
 * Mode 1 passes the whole list to the DAO's updateAdapter and returns its result. Both modes run
 * inside one transaction on the DAO's database, wrapped in a Sentry span when a tracer is present.
 */
package app.database.dao

import com.evberio.heycalendar.library.models.models.RealizedEventId
import io.sentry.J0_2
import io.sentry.SpanStatus
import java.util.concurrent.Callable

class RealizedEventBatchCallable : Callable<Any> {
    // 0 deletes the unrealized events of the given parents, 1 upserts the given entities.
    val mode: Int
    val dao: UnrealizedEventDaoImpl
    val items: ArrayList<*>

    /**
     * Argument order picks the mode: (dao, items) upserts and (items, dao) deletes. Only these
     * constructors set mode, so it is always 0 or 1.
     */
    constructor(dao: UnrealizedEventDaoImpl, items: ArrayList<*>) {
        mode = 1
        this.dao = dao
        this.items = items
    }

    constructor(items: ArrayList<*>, dao: UnrealizedEventDaoImpl) {
        mode = 0
        this.items = items
        this.dao = dao
    }

    public override fun call(): Any {
        when (mode) {
            0 -> {
                val _status: SpanStatus = SpanStatus.OK
                val _sentryTracer: io.sentry.N? = J0_2.c()
                val _span: io.sentry.N? = _sentryTracer?.y(
                    "db.sql.room",
                    "com.evberio.heycalendar.library.database.dao.UnrealizedEventDao",
                )
                val _stringBuilder: StringBuilder = StringBuilder()
                _stringBuilder.append("DELETE FROM unrealized_events WHERE parent_id in (")
                val _inputSize: Int = items.size
                com.bumptech.glide.c_2.m(_inputSize, _stringBuilder)
                _stringBuilder.append(")")
                val _sql: String = _stringBuilder.toString()
                // The statement is compiled before the transaction opens. Every item must be a
                // RealizedEventId; otherwise the cast throws before anything runs.
                val _stmt = dao.database.compileStatement(_sql)
                var _argIndex: Int = 1
                for (_item in items) {
                    _stmt.bindLong(_argIndex, (_item as RealizedEventId).value)
                    _argIndex++
                }
                dao.database.beginTransaction()
                // If execution throws, setTransactionSuccessful is skipped and endTransaction in
                // finally rolls back. The span step in finally runs on both paths, and every span
                // call is skipped when J0_2.c() gives no tracer.
                try {
                    _stmt.executeUpdateDelete()
                    dao.database.setTransactionSuccessful()
                    _span?.a(_status)
                    return Unit
                } finally {
                    dao.database.endTransaction()
                    _span?.m()
                }
            }
            else -> {
                val _status: SpanStatus = SpanStatus.OK
                val _sentryTracer: io.sentry.N? = J0_2.c()
                val _span: io.sentry.N? = _sentryTracer?.y(
                    "db.sql.room",
                    "com.evberio.heycalendar.library.database.dao.UnrealizedEventDao",
                )
                dao.database.beginTransaction()
                try {
                    val _result: List<*> = dao.updateAdapter.l(items)
                    dao.database.setTransactionSuccessful()
                    _span?.a(_status)
                    return _result
                } finally {
                    dao.database.endTransaction()
                    _span?.m()
                }
            }
        }
    }
}
