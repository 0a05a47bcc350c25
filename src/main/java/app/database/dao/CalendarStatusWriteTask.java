/*
 * Writes one DbCalendarStatus row in a Room transaction, with param choosing the kind of write: 0
 * passes the row to the DAO's insert adapter, and any other value inserts it and falls back to
 * updating it when the insert hits a constraint. Both paths mark the transaction successful only
 * after the write returns, so a thrown exception rolls it back, and both return Unit.
 */
package app.database.dao;

import android.database.sqlite.SQLiteConstraintException;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.evberio.heycalendar.library.database.entity.DbCalendarStatus;

import io.sentry.J0_2;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CalendarStatusWriteTask implements Callable {
  public final int param;
  public final CalendarDaoImpl dao;
  public final DbCalendarStatus status;
  public CalendarStatusWriteTask(final CalendarDaoImpl dao, final DbCalendarStatus status, final int param) {
    this.param = param;
    this.dao = dao;
    this.status = status;
  }
  
  @Override
  public final Object call() {
    // Only 0 is tested; every other value, including negatives, takes the insert-or-update path.
    final int param = this.param;
    switch (param) {
      case 0: {
        io.sentry.N span;
        if ((span = J0_2.c()) == null) {
          span = null;
        }
        else {
          span = span.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.CalendarDao");
        }
        final CalendarDaoImpl dao = this.dao;
        final DbCalendarStatus status = this.status;
        final RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
          dao.calendarInsertAdapter.handle(status);
          // setTransactionSuccessful has to come after the write and before endTransaction in the
          // finally; if handle throws it is skipped and endTransaction rolls the write back.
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
        return Unit.INSTANCE;
      }
      default: {
        io.sentry.N span2;
        if ((span2 = J0_2.c()) == null) {
          span2 = null;
        }
        else {
          span2 = span2.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.CalendarDao");
        }
        final CalendarDaoImpl dao2 = this.dao;
        final DbCalendarStatus status2 = this.status;
        final RoomDatabase database2 = dao2.database;
        database2.beginTransaction();
        try {
          // The b and c fields are cast below to an insertion adapter and an update adapter, and
          // both are given the same DbCalendarStatus.
          final io.sentry.internal.debugmeta.c_2 calendarUpdateAdapter = dao2.calendarUpdateAdapter;
          // Upsert: try an insert first and fall back to an update on a constraint conflict
          try {
            ((EntityInsertionAdapter)calendarUpdateAdapter.b).insert(status2);
          }
          catch (final SQLiteConstraintException ex) {
            io.sentry.internal.debugmeta.c_2.e(ex);
            ((EntityDeletionOrUpdateAdapter)calendarUpdateAdapter.c).handle(status2);
          }
          // Reached after either outcome of the insert attempt; any exception other than
          // SQLiteConstraintException skips this line and the transaction rolls back.
          database2.setTransactionSuccessful();
          if (span2 != null) {
            span2.a(SpanStatus.OK);
          }
        }
        finally {
          database2.endTransaction();
          if (span2 != null) {
            span2.m();
          }
        }
        return Unit.INSTANCE;
      }
    }
  }
}
