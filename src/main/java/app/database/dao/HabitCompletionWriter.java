/*
 * Performs one write of a DbHabitCompletion inside a database transaction, using the adapters held
 * by HabitCompletionDaoImpl. The kind field chooses between the insert adapter's handle and the
 * upsert adapter's k. Each branch marks the transaction successful only after the adapter returns,
 * and ends it in finally.
 */
package app.database.dao;

import com.evberio.heycalendar.library.database.entity.DbHabitCompletion;

import io.sentry.J0_2;
import io.sentry.N;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class HabitCompletionWriter implements Callable {
  // 0 runs insertAdapter, any other value runs mutationAdapter; both inside a transaction.
  public final int kind;

  public final HabitCompletionDaoImpl dao;

  public final DbHabitCompletion completion;

  public HabitCompletionWriter(final HabitCompletionDaoImpl dao,
      final DbHabitCompletion completion, final int kind) {
    this.kind = kind;
    this.dao = dao;
    this.completion = completion;
  }

  @Override
  public Object call() {
    final N _black_list_continueCompletion = J0_2.c();
    final N _black_list_continueResult = _black_list_continueCompletion != null ? _black_list_continueCompletion.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.HabitCompletionDao") : null;
    switch (kind) {
      case 0: {
        // If the adapter call throws, setTransactionSuccessful is skipped and endTransaction ends
        // a transaction never marked successful, so the write is not committed.
        dao.db.beginTransaction();
        try {
          final int _result;
          _result = dao.__insertAdapterOfHabitCompletion.handle(completion);
          dao.db.setTransactionSuccessful();
          if (_black_list_continueResult != null) {
            _black_list_continueResult.a(SpanStatus.OK);
          }
          // The finally block runs before the caller receives this boxed Integer, so the
          // transaction has ended by then; the other branch returns a boxed Long.
          return _result;
        } finally {
          dao.db.endTransaction();
          if (_black_list_continueResult != null) {
            _black_list_continueResult.m();
          }
        }
      }
      default: {
        dao.db.beginTransaction();
        try {
          final long _result;
          _result = dao.__upsertAdapterOfHabitCompletion.k(completion);
          dao.db.setTransactionSuccessful();
          if (_black_list_continueResult != null) {
            _black_list_continueResult.a(SpanStatus.OK);
          }
          return _result;
        } finally {
          dao.db.endTransaction();
          if (_black_list_continueResult != null) {
            _black_list_continueResult.m();
          }
        }
      }
    }
  }
}
