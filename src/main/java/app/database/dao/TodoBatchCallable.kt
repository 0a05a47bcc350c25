package app.database.dao

import com.evberio.heycalendar.library.models.models.TodoId
import io.sentry.J0_2
import io.sentry.SpanStatus
import java.util.concurrent.Callable

class TodoBatchCallable : Callable<Any> {
    // 0 deletes the todos with the given ids, 1 upserts the given entities.
    val mode: Int
    val dao: TodoDao
    val items: ArrayList<*>

    constructor(dao: TodoDao, items: ArrayList<*>) {
        mode = 1
        this.dao = dao
        this.items = items
    }

    constructor(items: ArrayList<*>, dao: TodoDao) {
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
                    "com.evberio.heycalendar.library.database.dao.TodoDao",
                )
                val _stringBuilder: StringBuilder = StringBuilder()
                _stringBuilder.append("DELETE FROM todos WHERE id in (")
                val _inputSize: Int = items.size
                com.bumptech.glide.c_2.m(_inputSize, _stringBuilder)
                _stringBuilder.append(")")
                val _sql: String = _stringBuilder.toString()
                val _stmt = dao.db.compileStatement(_sql)
                var _argIndex: Int = 1
                for (_item in items) {
                    _stmt.bindLong(_argIndex, (_item as TodoId).value)
                    _argIndex++
                }
                // The transaction opens only after all ids are bound. A failure in
                // executeUpdateDelete skips setTransactionSuccessful, so endTransaction rolls the
                // delete back.
                dao.db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    dao.db.setTransactionSuccessful()
                    _span?.a(_status)
                    return Unit
                } finally {
                    dao.db.endTransaction()
                    _span?.m()
                }
            }
            else -> {
                val _status: SpanStatus = SpanStatus.OK
                val _sentryTracer: io.sentry.N? = J0_2.c()
                val _span: io.sentry.N? = _sentryTracer?.y(
                    "db.sql.room",
                    "com.evberio.heycalendar.library.database.dao.TodoDao",
                )
                // All items go through one upsertAdapter call inside the transaction. If that call
                // throws partway, the whole batch is rolled back rather than left half written.
                dao.db.beginTransaction()
                try {
                    val _result: List<*> = dao.upsertAdapter.l(items)
                    dao.db.setTransactionSuccessful()
                    _span?.a(_status)
                    return _result
                } finally {
                    dao.db.endTransaction()
                    _span?.m()
                }
            }
        }
    }
}
