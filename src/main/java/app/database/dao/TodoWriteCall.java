/*
 * Runs one write of the stored DbTodo through an adapter on dao inside a transaction and returns
 * that adapter's result. Kind 0 returns the int from updateAdapter.handle, boxed as an Integer.
 * Any other kind returns the long from upsertAdapter.k, boxed as a Long.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import com.evberio.heycalendar.library.database.entity.DbTodo;

import io.sentry.J0_2;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

/**
 * Write paths for TodoDao: an adapter call returning the affected row count,
 * or an insert returning the row id.
 */
public final class TodoWriteCall implements Callable {
  /**
   * Callers must cast the result of call by kind: Integer for 0, and Long for every other value.
   */
  public final int kind;

  public final TodoDao dao;

  public final DbTodo todo;

  public TodoWriteCall(final TodoDao dao, final DbTodo todo, final int kind) {
    this.kind = kind;
    this.dao = dao;
    this.todo = todo;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0: {
        final io.sentry.N _sentrySpan = J0_2.c();
        final io.sentry.N _sentryDbSpan = _sentrySpan != null ? _sentrySpan.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.TodoDao") : null;
        final RoomDatabase db = dao.db;
        db.beginTransaction();
        try {
          // If handle throws, setTransactionSuccessful is skipped, so endTransaction in the
          // finally block closes the transaction unsuccessfully.
          final int handle = dao.updateAdapter.handle(todo);
          db.setTransactionSuccessful();
          if (_sentryDbSpan != null) {
            _sentryDbSpan.a(SpanStatus.OK);
          }
          // The value reaches the caller only after the finally block has ended the transaction
          // and called m on the span.
          return handle;
        } finally {
          db.endTransaction();
          if (_sentryDbSpan != null) {
            _sentryDbSpan.m();
          }
        }
      }
      default: {
        final io.sentry.N _sentrySpan = J0_2.c();
        final io.sentry.N _sentryDbSpan = _sentrySpan != null ? _sentrySpan.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.TodoDao") : null;
        final RoomDatabase db = dao.db;
        db.beginTransaction();
        try {
          // The same transaction rules apply: a throw here skips setTransactionSuccessful and
          // SpanStatus.OK.
          final long rowId = dao.upsertAdapter.k(todo);
          db.setTransactionSuccessful();
          if (_sentryDbSpan != null) {
            _sentryDbSpan.a(SpanStatus.OK);
          }
          return rowId;
        } finally {
          db.endTransaction();
          if (_sentryDbSpan != null) {
            _sentryDbSpan.m();
          }
        }
      }
    }
  }
}
