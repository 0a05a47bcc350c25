/*
 * Reads day titles through a Room query and maps rows into DbDayTitle objects, with param
 * selecting single-row or list mode. 0 reads only the first row, throws IllegalStateException when
 * there is none, and releases the query in its finally. Any other value collects every row into an
 * ArrayList and leaves the query for finalize to release when param is 1. Both modes close the
 * cursor in a finally even when a date fails to parse.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.evberio.heycalendar.library.database.entity.DbDayTitle;
import com.evberio.heycalendar.library.models.models.CalendarId;
import com.evberio.heycalendar.library.models.models.DayTitleId;

import converters.DateTimeParser;

import app.util2.AppUtils;

import io.sentry.J0_2;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DayTitleQueryCallable implements Callable {
  public final int param;
  public final DayTitleDaoImpl dao;
  public final RoomSQLiteQuery query;
  public DayTitleQueryCallable(final DayTitleDaoImpl dao, final RoomSQLiteQuery query, final int param) {
    this.param = param;
    this.dao = dao;
    this.query = query;
  }
  
  @Override
  public final Object call() {
    final int param = this.param;
    io.sentry.N parentSpan;
    switch (param) {
      case 0: {
        parentSpan = J0_2.c();
        io.sentry.N span;
        if (parentSpan != null) {
          span = parentSpan.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.DayTitleDao");
        }
        else {
          span = null;
        }
        final DayTitleDaoImpl dao = this.dao;
        final RoomSQLiteQuery query = this.query;
        final Cursor cursor = android.support.v4.media.session.g_2.J(dao.db, query, false);
        try {
          final int columnIndexOrThrow = AppUtils.getColumnIndexOrThrow(cursor, "id");
          final int columnIndexOrThrow2 = AppUtils.getColumnIndexOrThrow(cursor, "calendar_id");
          final int columnIndexOrThrow3 = AppUtils.getColumnIndexOrThrow(cursor, "title");
          final int columnIndexOrThrow4 = AppUtils.getColumnIndexOrThrow(cursor, "date");
          // moveToFirst decides the outcome: with rows, only the first is mapped and any further
          // rows are ignored; with none, the method throws instead of returning null, so callers
          // get a non-null entity or an exception.
          if (cursor.moveToFirst()) {
            final long dayTitleId = DayTitleId.constructor_impl(cursor.getLong(columnIndexOrThrow));
            final long calendarId = CalendarId.constructor_impl(cursor.getLong(columnIndexOrThrow2));
            final String string = cursor.getString(columnIndexOrThrow3);
            final String string2 = cursor.getString(columnIndexOrThrow4);
            // The date column is stored as text and must parse to a LocalDate; a null parse result
            // aborts with IllegalStateException.
            final LocalDate localDate = DateTimeParser.INSTANCE.parseLocalDate(string2);
            if (localDate == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            }
            return new DbDayTitle(dayTitleId, calendarId, string, localDate);
          }
          else {
            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.evberio.heycalendar.library.database.entity.DbDayTitle>.");
          }
        }
        finally {
          cursor.close();
          if (span != null) {
            span.m();
          }
          // Released after the cursor closes; this path runs the query once, and calling this
          // callable again would use a released query.
          query.release();
        }
      }
      default: {
        parentSpan = J0_2.c();
        io.sentry.N span2;
        if (parentSpan != null) {
          span2 = parentSpan.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.DayTitleDao");
        }
        else {
          span2 = null;
        }
        final DayTitleDaoImpl dao2 = this.dao;
        final RoomSQLiteQuery query2 = this.query;
        final Cursor cursor2 = android.support.v4.media.session.g_2.J(dao2.db, query2, false);
        ArrayList list;
        try {
          final int columnIndexOrThrow5 = AppUtils.getColumnIndexOrThrow(cursor2, "id");
          final int columnIndexOrThrow6 = AppUtils.getColumnIndexOrThrow(cursor2, "calendar_id");
          final int columnIndexOrThrow7 = AppUtils.getColumnIndexOrThrow(cursor2, "title");
          final int columnIndexOrThrow8 = AppUtils.getColumnIndexOrThrow(cursor2, "date");
          // Sized to the row count; no rows gives an empty list rather than an exception, unlike
          // the 0 path.
          list = new ArrayList(cursor2.getCount());
          while (cursor2.moveToNext()) {
            final long dayTitleId2 = DayTitleId.constructor_impl(cursor2.getLong(columnIndexOrThrow5));
            final long calendarId2 = CalendarId.constructor_impl(cursor2.getLong(columnIndexOrThrow6));
            final String string3 = cursor2.getString(columnIndexOrThrow7);
            final String string4 = cursor2.getString(columnIndexOrThrow8);
            final LocalDate localDate2 = DateTimeParser.INSTANCE.parseLocalDate(string4);
            if (localDate2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            }
            list.add(new DbDayTitle(dayTitleId2, calendarId2, string3, localDate2));
          }
        }
        finally {
          // The query is not released here, so it stays usable for repeated calls; param 1
          // releases it in finalize.
          cursor2.close();
          if (span2 != null) {
            span2.m();
          }
        }
        return list;
      }
    }
  }
  
  /**
   * Only param 1 releases the query, matching the list path in call() that leaves it open; other
   * values go to Object.finalize.
   */
  public final void finalize() throws Throwable {
    switch (this.param) {
      default: {
        super.finalize();
        break;
      }
      case 1: {
        this.query.release();
        break;
      }
    }
  }
}
