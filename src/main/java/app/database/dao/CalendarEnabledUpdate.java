/*
 * Sets one calendar's enabled flag through the DAO's shared statement inside a Room transaction
 * and returns Unit. call() acquires the statement, binds the two values, runs the update, and
 * releases the statement in an outer finally so it goes back even when the transaction throws.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.J0_2;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CalendarEnabledUpdate implements Callable {
  public final CalendarDaoImpl dao;
  public final boolean enabled;
  public final long calendarId;

  public CalendarEnabledUpdate(final CalendarDaoImpl dao, final boolean enabled, final long calendarId) {
    this.dao = dao;
    this.enabled = enabled;
    this.calendarId = calendarId;
  }
  
  @Override
  public final Object call() {
    final io.sentry.N parentSpan = J0_2.c();
    io.sentry.N span;
    if (parentSpan != null) {
      span = parentSpan.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.CalendarDao");
    }
    else {
      span = null;
    }
    final CalendarDaoImpl dao = this.dao;
    final SharedSQLiteStatement statement = dao.calendarDeleteAdapter;
    final RoomDatabase database = dao.database;
    final SupportSQLiteStatement acquire = statement.acquire();
    // The flag is bound as 1 or 0 to the first placeholder and the id to the second, so the shared
    // statement's SQL must take them in that order.
    acquire.bindLong(1, this.enabled ? 1L : 0L);
    acquire.bindLong(2, this.calendarId);
    try {
      database.beginTransaction();
      try {
        acquire.executeUpdateDelete();
        database.setTransactionSuccessful();
        if (span != null) {
          span.a(SpanStatus.OK);
        }
      }
      finally {
        database.endTransaction();
        if (span != null) {
          span.m();
        }
      }
    }
    finally {
      statement.release(acquire);
    }
    return Unit.INSTANCE;
  }
}
