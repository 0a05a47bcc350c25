/*
 * Reads to-do rows through a Room query and maps them to DbTodo, with param choosing list or
 * single-row mode. 0 maps only the first row, returns null when there are none, and releases the
 * query afterwards. Any other value collects all rows into an ArrayList and, for param 1, leaves
 * the query for finalize to release. Both modes handle columns the same way: two required dates,
 * an optional completed_at Instant and an integer position.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.evberio.heycalendar.library.database.entity.DbTodo;
import com.evberio.heycalendar.library.models.models.CalendarId;
import com.evberio.heycalendar.library.models.models.TodoId;

import converters.DateTimeParser;

import app.util2.AppUtils;

import io.sentry.J0_2;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TodoQueryCallable implements Callable {
  public final int param;
  public final TodoDao dao;
  public final RoomSQLiteQuery query;
  public TodoQueryCallable(final TodoDao dao, final RoomSQLiteQuery query, final int param) {
    this.param = param;
    this.dao = dao;
    this.query = query;
  }
  
  @Override
  public final Object call() {
    final int param = this.param;
    // Starts as null so the single-row path returns null for an empty result; the list path
    // replaces it with the list.
    Object result = null;
    io.sentry.N parentSpan;
    switch (param) {
      // The default label comes first but still matches only values other than 0; 0 goes to the
      // case below.
      default: {
        parentSpan = J0_2.c();
        io.sentry.N span;
        if (parentSpan != null) {
          span = parentSpan.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.TodoDao");
        }
        else {
          span = null;
        }
        final TodoDao dao = this.dao;
        final RoomSQLiteQuery query = this.query;
        final Cursor cursor = android.support.v4.media.session.g_2.J(dao.db, query, false);
        ArrayList list;
        try {
          final int columnIndexOrThrow = AppUtils.getColumnIndexOrThrow(cursor, "id");
          final int columnIndexOrThrow2 = AppUtils.getColumnIndexOrThrow(cursor, "calendar_id");
          final int columnIndexOrThrow3 = AppUtils.getColumnIndexOrThrow(cursor, "title");
          final int columnIndexOrThrow4 = AppUtils.getColumnIndexOrThrow(cursor, "starts_at");
          final int columnIndexOrThrow5 = AppUtils.getColumnIndexOrThrow(cursor, "ends_at");
          final int columnIndexOrThrow6 = AppUtils.getColumnIndexOrThrow(cursor, "completed_at");
          final int columnIndexOrThrow7 = AppUtils.getColumnIndexOrThrow(cursor, "position");
          list = new ArrayList(cursor.getCount());
          // One DbTodo per row in cursor order; the list is pre-sized to the row count, so an
          // empty result yields an empty list.
          while (cursor.moveToNext()) {
            final long todoId = TodoId.constructor_impl(cursor.getLong(columnIndexOrThrow));
            final long calendarId = CalendarId.constructor_impl(cursor.getLong(columnIndexOrThrow2));
            final String string = cursor.getString(columnIndexOrThrow3);
            final DateTimeParser instance = DateTimeParser.INSTANCE;
            final String string2 = cursor.getString(columnIndexOrThrow4);
            // starts_at and ends_at are required: a null parse result throws IllegalStateException
            // and abandons the whole list.
            final LocalDate localDate = instance.parseLocalDate(string2);
            if (localDate == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            }
            final String string3 = cursor.getString(columnIndexOrThrow5);
            final LocalDate localDate2 = instance.parseLocalDate(string3);
            if (localDate2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            }
            Object string4;
            // completed_at is nullable: a SQL NULL stays null and skips parsing, giving a null
            // Instant, while a present value is passed to parseInstant.
            if (cursor.isNull(columnIndexOrThrow6)) {
              string4 = null;
            } else {
              string4 = cursor.getString(columnIndexOrThrow6);
            }
            Instant instant;
            if (string4 != null) {
              instant = instance.parseInstant((String)string4);
            }
            else {
              instant = null;
            }
            // position is read as a plain int with no null check.
            final int position = cursor.getInt(columnIndexOrThrow7);
            ((ArrayList<DbTodo>)list).add(new DbTodo(todoId, calendarId, string, localDate, localDate2, instant, position));
          }
        }
        finally {
          cursor.close();
          if (span != null) {
            span.m();
          }
        }
        // Assigned after the finally has closed the cursor; the query is kept for later calls and,
        // when param is 1, released in finalize.
        result = list;
        break;
      }
      case 0: {
        parentSpan = J0_2.c();
        io.sentry.N span2;
        if (parentSpan != null) {
          span2 = parentSpan.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.TodoDao");
        }
        else {
          span2 = null;
        }
        final TodoDao dao2 = this.dao;
        final RoomSQLiteQuery query2 = this.query;
        final Cursor cursor2 = android.support.v4.media.session.g_2.J(dao2.db, query2, false);
        try {
          final int columnIndexOrThrow8 = AppUtils.getColumnIndexOrThrow(cursor2, "id");
          final int columnIndexOrThrow9 = AppUtils.getColumnIndexOrThrow(cursor2, "calendar_id");
          final int columnIndexOrThrow10 = AppUtils.getColumnIndexOrThrow(cursor2, "title");
          final int columnIndexOrThrow11 = AppUtils.getColumnIndexOrThrow(cursor2, "starts_at");
          final int columnIndexOrThrow12 = AppUtils.getColumnIndexOrThrow(cursor2, "ends_at");
          final int columnIndexOrThrow13 = AppUtils.getColumnIndexOrThrow(cursor2, "completed_at");
          final int columnIndexOrThrow14 = AppUtils.getColumnIndexOrThrow(cursor2, "position");
          // Only the first row is mapped; with no rows this block is skipped and the null set at
          // the start is returned.
          if (cursor2.moveToFirst()) {
            final long todoId2 = TodoId.constructor_impl(cursor2.getLong(columnIndexOrThrow8));
            final long calendarId2 = CalendarId.constructor_impl(cursor2.getLong(columnIndexOrThrow9));
            final String string5 = cursor2.getString(columnIndexOrThrow10);
            final DateTimeParser instance2 = DateTimeParser.INSTANCE;
            final String string6 = cursor2.getString(columnIndexOrThrow11);
            final LocalDate localDate3 = instance2.parseLocalDate(string6);
            if (localDate3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            }
            final String string7 = cursor2.getString(columnIndexOrThrow12);
            final LocalDate localDate4 = instance2.parseLocalDate(string7);
            if (localDate4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            }
            Object string8;
            if (cursor2.isNull(columnIndexOrThrow13)) {
              string8 = null;
            }
            else {
              string8 = cursor2.getString(columnIndexOrThrow13);
            }
            Instant instant2;
            if (string8 != null) {
              instant2 = instance2.parseInstant((String)string8);
            }
            else {
              instant2 = null;
            }
            final int position2 = cursor2.getInt(columnIndexOrThrow14);
            result = new DbTodo(todoId2, calendarId2, string5, localDate3, localDate4, instant2, position2);
          }
          // Returning inside the try still runs the finally, so the cursor closes, the span object
          // has m() called, and the query is released before the caller gets the result.
          return result;
        }
        finally {
          cursor2.close();
          if (span2 != null) {
            span2.m();
          }
          // After this release the query must not be run again, so a param 0 callable serves one
          // call.
          query2.release();
        }
      }
    }
    return result;
  }
  
  /**
   * param 1 releases the query that the list path of call() leaves open; other values defer to
   * Object.finalize.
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
