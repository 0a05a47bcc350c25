/*
 * Runs a countdown query and maps each row into a DbRealizedCountdown paired with extra data, with
 * param choosing the shape. 0 reads event_starts_at as an Instant and wraps each row in
 * CountdownWithEventStart; any other value reads a title string and wraps each row in
 * CountdownWithTitle. Both return an ArrayList in cursor order and close the cursor in a finally.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.evberio.heycalendar.library.database.entity.DbRealizedCountdown;
import com.evberio.heycalendar.library.models.models.CalendarId;
import com.evberio.heycalendar.library.models.models.RealizedCountdownId;
import com.evberio.heycalendar.library.models.models.RealizedEventId;

import converters.DateTimeParser;

import app.util2.AppUtils;

import io.sentry.J0_2;

import relations.CountdownWithEventStart;
import relations.CountdownWithTitle;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CountdownQueryCallable implements Callable {
  public final int param;
  public final CountdownDaoImpl dao;
  public final RoomSQLiteQuery query;
  public CountdownQueryCallable(final CountdownDaoImpl dao, final RoomSQLiteQuery query, final int param) {
    this.param = param;
    this.dao = dao;
    this.query = query;
  }
  
  @Override
  public final Object call() {
    // 0 selects the event-start mapping; every other value takes the title mapping.
    final int param = this.param;
    switch (param) {
      case 0: {
        final io.sentry.N parentSpan = J0_2.c();
        io.sentry.N span;
        if (parentSpan != null) {
          span = parentSpan.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.CountdownDao");
        }
        else {
          span = null;
        }
        final CountdownDaoImpl dao = this.dao;
        final RoomSQLiteQuery query = this.query;
        // Everything after this sits in a try, so the cursor is closed and the span object, when
        // present, has m() called even if a column is missing or a date fails to parse.
        final Cursor cursor = android.support.v4.media.session.g_2.J(dao.db, query, false);
        ArrayList list;
        try {
          // Indexes are resolved by name once, before the loop, so the query's column order does
          // not matter and each row read is a positional lookup.
          final int columnIndexOrThrow = AppUtils.getColumnIndexOrThrow(cursor, "id");
          final int columnIndexOrThrow2 = AppUtils.getColumnIndexOrThrow(cursor, "parent_id");
          final int columnIndexOrThrow3 = AppUtils.getColumnIndexOrThrow(cursor, "calendar_id");
          final int columnIndexOrThrow4 = AppUtils.getColumnIndexOrThrow(cursor, "event_id");
          final int columnIndexOrThrow5 = AppUtils.getColumnIndexOrThrow(cursor, "starts_at");
          final int columnIndexOrThrow6 = AppUtils.getColumnIndexOrThrow(cursor, "ends_at");
          final int columnIndexOrThrow7 = AppUtils.getColumnIndexOrThrow(cursor, "label");
          final int columnIndexOrThrow8 = AppUtils.getColumnIndexOrThrow(cursor, "recurring");
          final int columnIndexOrThrow9 = AppUtils.getColumnIndexOrThrow(cursor, "event_starts_at");
          // The list is sized to the row count up front; an empty result gives an empty list, not
          // null.
          list = new ArrayList(cursor.getCount());
          while (cursor.moveToNext()) {
            // event_starts_at is parsed first, so a row whose value yields no Instant throws
            // before any other column of that row is read, aborting the whole call.
            final String string = cursor.getString(columnIndexOrThrow9);
            final DateTimeParser instance = DateTimeParser.INSTANCE;
            final Instant instant = instance.parseInstant(string);
            if (instant == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            // Ids pass through the wrapper types' constructor_impl and stay raw longs; only the
            // parent id is boxed, because it has to be able to hold null.
            final long countdownId = RealizedCountdownId.constructor_impl(cursor.getLong(columnIndexOrThrow));
            RealizedCountdownId parentId;
            // Checking isNull first keeps a SQL NULL parent_id from being read through getLong as
            // a number; it becomes a Java null instead.
            if (cursor.isNull(columnIndexOrThrow2)) {
              parentId = null;
            }
            else {
              parentId = RealizedCountdownId.box_impl(RealizedCountdownId.constructor_impl(cursor.getLong(columnIndexOrThrow2)));
            }
            final RealizedCountdownId realizedCountdownId = parentId;
            final long calendarId = CalendarId.constructor_impl(cursor.getLong(columnIndexOrThrow3));
            final long eventId = RealizedEventId.constructor_impl(cursor.getLong(columnIndexOrThrow4));
            final String string2 = cursor.getString(columnIndexOrThrow5);
            // starts_at and ends_at must both parse to LocalDate; a null parse result throws
            // IllegalStateException rather than putting null into the entity.
            final LocalDate localDate = instance.parseLocalDate(string2);
            if (localDate == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            }
            final String string3 = cursor.getString(columnIndexOrThrow6);
            final LocalDate localDate2 = instance.parseLocalDate(string3);
            if (localDate2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            }
            final String string4 = cursor.getString(columnIndexOrThrow7);
            boolean recurring = false;
            // Any nonzero integer counts as recurring, so 1 and 2 both give true and only 0 gives
            // false.
            if (cursor.getInt(columnIndexOrThrow8) != 0) {
              recurring = true;
            }
            list.add(new CountdownWithEventStart(new DbRealizedCountdown(countdownId, realizedCountdownId, calendarId, eventId, localDate, localDate2, string4, recurring), instant));
          }
        }
        finally {
          // The cursor is closed, then the span object, then the query released, so these steps
          // run even when mapping threw partway through the rows.
          cursor.close();
          if (span != null) {
            span.m();
          }
          // After release the query goes back to Room's pool and must not be run again, so a param
          // 0 callable should be called once.
          query.release();
        }
        return list;
      }
      default: {
        final io.sentry.N parentSpan2 = J0_2.c();
        io.sentry.N span2;
        if (parentSpan2 != null) {
          span2 = parentSpan2.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.CountdownDao");
        }
        else {
          span2 = null;
        }
        final CountdownDaoImpl dao2 = this.dao;
        final RoomSQLiteQuery query2 = this.query;
        final Cursor cursor2 = android.support.v4.media.session.g_2.J(dao2.db, query2, false);
        ArrayList list2;
        try {
          final int columnIndexOrThrow10 = AppUtils.getColumnIndexOrThrow(cursor2, "id");
          final int columnIndexOrThrow11 = AppUtils.getColumnIndexOrThrow(cursor2, "parent_id");
          final int columnIndexOrThrow12 = AppUtils.getColumnIndexOrThrow(cursor2, "calendar_id");
          final int columnIndexOrThrow13 = AppUtils.getColumnIndexOrThrow(cursor2, "event_id");
          final int columnIndexOrThrow14 = AppUtils.getColumnIndexOrThrow(cursor2, "starts_at");
          final int columnIndexOrThrow15 = AppUtils.getColumnIndexOrThrow(cursor2, "ends_at");
          final int columnIndexOrThrow16 = AppUtils.getColumnIndexOrThrow(cursor2, "label");
          final int columnIndexOrThrow17 = AppUtils.getColumnIndexOrThrow(cursor2, "recurring");
          final int columnIndexOrThrow18 = AppUtils.getColumnIndexOrThrow(cursor2, "title");
          list2 = new ArrayList(cursor2.getCount());
          while (cursor2.moveToNext()) {
            // title is read as a plain string with no null check, unlike the date columns.
            final String string5 = cursor2.getString(columnIndexOrThrow18);
            final long countdownId2 = RealizedCountdownId.constructor_impl(cursor2.getLong(columnIndexOrThrow10));
            RealizedCountdownId parentId2;
            if (!cursor2.isNull(columnIndexOrThrow11)) {
              parentId2 = RealizedCountdownId.box_impl(RealizedCountdownId.constructor_impl(cursor2.getLong(columnIndexOrThrow11)));
            }
            else {
              parentId2 = null;
            }
            final RealizedCountdownId realizedCountdownId2 = parentId2;
            final long calendarId2 = CalendarId.constructor_impl(cursor2.getLong(columnIndexOrThrow12));
            final long eventId2 = RealizedEventId.constructor_impl(cursor2.getLong(columnIndexOrThrow13));
            final String string6 = cursor2.getString(columnIndexOrThrow14);
            final DateTimeParser instance2 = DateTimeParser.INSTANCE;
            final LocalDate localDate3 = instance2.parseLocalDate(string6);
            if (localDate3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            }
            final String string7 = cursor2.getString(columnIndexOrThrow15);
            final LocalDate localDate4 = instance2.parseLocalDate(string7);
            if (localDate4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            }
            final String string8 = cursor2.getString(columnIndexOrThrow16);
            boolean recurring2 = false;
            if (cursor2.getInt(columnIndexOrThrow17) != 0) {
              recurring2 = true;
            }
            list2.add(new CountdownWithTitle(new DbRealizedCountdown(countdownId2, realizedCountdownId2, calendarId2, eventId2, localDate3, localDate4, string8, recurring2), string5));
          }
        }
        finally {
          // The query is not released here, so it stays usable across repeated calls; for param 1
          // finalize releases it.
          cursor2.close();
          if (span2 != null) {
            span2.m();
          }
        }
        return list2;
      }
    }
  }
  
  /**
   * Runs when the object is garbage collected; param 1 releases the query kept open by the title
   * path, while every other value goes to Object.finalize.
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
