/*
 * Runs one write-style statement for a single row id inside a database transaction and returns
 * Unit.INSTANCE. The kind field decides which DAO type the stored BaseDao is cast to and how many
 * placeholders receive the id. Each branch acquires the DAO's shared statement, binds the id,
 * executes it between beginTransaction and endTransaction, and releases the statement in an outer
 * finally block, whether or not execution throws.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.J0_2;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs a shared statement bound to an id inside a transaction, for
 * TimeTrackDao or UnrealizedCountdownDao.
 */
public final class DeleteCall implements Callable {
  public final int kind;

  public final BaseDao dao;

  public final long id;

  public DeleteCall(final BaseDao dao, final long id, final int kind) {
    this.kind = kind;
    this.dao = dao;
    this.id = id;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0: {
        final io.sentry.N _sentrySpan = J0_2.c();
        final io.sentry.N _sentryDbSpan = _sentrySpan != null ? _sentrySpan.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.TimeTrackDao") : null;
        final TodoBulkDao timeTrackDao = (TodoBulkDao) dao;
        final RoomDatabase db = timeTrackDao.db;
        final SharedSQLiteStatement sharedStatement = timeTrackDao.deleteStatement;
        final SupportSQLiteStatement _stmt = sharedStatement.acquire();
        _stmt.bindLong(1, id);
        // The same id fills both placeholders, so this statement must take exactly two parameters.
        // The default branch binds only one.
        _stmt.bindLong(2, id);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            // SpanStatus.OK is set only after setTransactionSuccessful returns, so a throwing
            // update leaves the span without that status.
            if (_sentryDbSpan != null) {
              _sentryDbSpan.a(SpanStatus.OK);
            }
          } finally {
            db.endTransaction();
            if (_sentryDbSpan != null) {
              _sentryDbSpan.m();
            }
          }
        } finally {
          // Release sits in the outer finally so the shared statement is returned even when
          // beginTransaction itself throws.
          sharedStatement.release(_stmt);
        }
        return Unit.INSTANCE;
      }
      default: {
        final io.sentry.N _sentrySpan = J0_2.c();
        final io.sentry.N _sentryDbSpan = _sentrySpan != null ? _sentrySpan.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.UnrealizedCountdownDao") : null;
        final CountdownQueryDao countdownDao = (CountdownQueryDao) dao;
        final SharedSQLiteStatement sharedStatement = countdownDao.deleteStatement;
        final RoomDatabase db = countdownDao.db;
        final SupportSQLiteStatement _stmt = sharedStatement.acquire();
        _stmt.bindLong(1, id);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            if (_sentryDbSpan != null) {
              _sentryDbSpan.a(SpanStatus.OK);
            }
          } finally {
            db.endTransaction();
            if (_sentryDbSpan != null) {
              _sentryDbSpan.m();
            }
          }
        } finally {
          sharedStatement.release(_stmt);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
