/*
 * Runs a prepared Room query on habit completion rows and maps them to DbHabitCompletion objects,
 * reading either the first row or every row. call() looks up the four column indexes, reads each
 * row's ids, and parses completed_at into a LocalDate. The cursor is closed in a finally block
 * even when parsing throws. The kind field picks the branch and also decides who releases the
 * statement: call() itself for kind 0, finalize() for kind 1.
 */
package app.database.dao;

import android.database.Cursor;

import app.util2.AppUtils;

import com.evberio.heycalendar.library.database.entity.DbHabitCompletion;
import com.evberio.heycalendar.library.models.models.CalendarId;
import com.evberio.heycalendar.library.models.models.HabitCompletionId;
import com.evberio.heycalendar.library.models.models.HabitId;

import converters.DateTimeParser;

import io.sentry.J0_2;
import io.sentry.N;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HabitCompletionQuery implements Callable {
  // 0 reads a single completion and releases the statement right away;
  // any other value reads the whole list and releases the statement on finalize.
  public final int kind;

  public final HabitCompletionDaoImpl dao;

  /**
   * Released at the end of call() when kind is 0, so a kind-0 instance serves a single call.
   */
  public final androidx.room.RoomSQLiteQuery statement;

  public HabitCompletionQuery(final HabitCompletionDaoImpl dao,
      final androidx.room.RoomSQLiteQuery statement, final int kind) {
    this.kind = kind;
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public Object call() {
    // J0_2.c() may return null, and so may the y(...) result, so the object stored here is
    // null-checked before each later call on it.
    final N _black_list_continueCompletion = J0_2.c();
    final N _black_list_continueResult = _black_list_continueCompletion != null ? _black_list_continueCompletion.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.HabitCompletionDao") : null;
    switch (kind) {
      case 0: {
        final androidx.room.RoomSQLiteQuery _statement = this.statement;
        final Cursor _cursor = android.support.v4.media.session.g_2.J(dao.db, _statement, false);
        final Object _result;
        try {
          final int _cursorIndexOfId = AppUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCalendarId = AppUtils.getColumnIndexOrThrow(_cursor, "calendar_id");
          final int _cursorIndexOfHabitId = AppUtils.getColumnIndexOrThrow(_cursor, "habit_id");
          final int _cursorIndexOfCompletedAt = AppUtils.getColumnIndexOrThrow(_cursor, "completed_at");
          // Only the first row is read, and a query with no rows gives null rather than an
          // exception, so callers must handle a missing completion.
          if (_cursor.moveToFirst()) {
            final long _tmpId = HabitCompletionId.constructor_impl(_cursor.getLong(_cursorIndexOfId));
            final long _tmpCalendarId = CalendarId.constructor_impl(_cursor.getLong(_cursorIndexOfCalendarId));
            final long _tmpHabitId = HabitId.constructor_impl(_cursor.getLong(_cursorIndexOfHabitId));
            final String _tmpCompletedAt;
            _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
            final LocalDate _tmpCompletedAt_1;
            final LocalDate _unwrappedValue = DateTimeParser.INSTANCE.parseLocalDate(_tmpCompletedAt);
            // When parseLocalDate yields null, the read stops with IllegalStateException instead
            // of building a completion with no date; the finally block still closes the cursor.
            if (_unwrappedValue == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            } else {
              _tmpCompletedAt_1 = _unwrappedValue;
            }
            _result = new DbHabitCompletion(_tmpId, _tmpCalendarId, _tmpHabitId, _tmpCompletedAt_1);
          } else {
            _result = null;
          }
        } finally {
          _cursor.close();
          if (_black_list_continueResult != null) {
            _black_list_continueResult.m();
          }
          // Released last, after the cursor is closed; this branch owns the statement, unlike the
          // list branch, which leaves the release to finalize().
          _statement.release();
        }
        return _result;
      }
      default: {
        final androidx.room.RoomSQLiteQuery _statement = this.statement;
        final Cursor _cursor = android.support.v4.media.session.g_2.J(dao.db, _statement, false);
        final List<DbHabitCompletion> _result;
        try {
          final int _cursorIndexOfId = AppUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCalendarId = AppUtils.getColumnIndexOrThrow(_cursor, "calendar_id");
          final int _cursorIndexOfHabitId = AppUtils.getColumnIndexOrThrow(_cursor, "habit_id");
          final int _cursorIndexOfCompletedAt = AppUtils.getColumnIndexOrThrow(_cursor, "completed_at");
          // Sized from getCount() up front; a cursor with no rows yields an empty list, never
          // null.
          _result = new ArrayList<DbHabitCompletion>(_cursor.getCount());
          // moveToNext() starts before the first row and visits each row once, so no moveToFirst()
          // is needed here.
          while (_cursor.moveToNext()) {
            final long _tmpId = HabitCompletionId.constructor_impl(_cursor.getLong(_cursorIndexOfId));
            final long _tmpCalendarId = CalendarId.constructor_impl(_cursor.getLong(_cursorIndexOfCalendarId));
            final long _tmpHabitId = HabitId.constructor_impl(_cursor.getLong(_cursorIndexOfHabitId));
            final String _tmpCompletedAt;
            _tmpCompletedAt = _cursor.getString(_cursorIndexOfCompletedAt);
            final LocalDate _tmpCompletedAt_1;
            final LocalDate _unwrappedValue = DateTimeParser.INSTANCE.parseLocalDate(_tmpCompletedAt);
            if (_unwrappedValue == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
            } else {
              _tmpCompletedAt_1 = _unwrappedValue;
            }
            _result.add(new DbHabitCompletion(_tmpId, _tmpCalendarId, _tmpHabitId, _tmpCompletedAt_1));
          }
        } finally {
          // The statement is not released here, so it stays usable for repeated calls until
          // finalize() runs.
          _cursor.close();
          if (_black_list_continueResult != null) {
            _black_list_continueResult.m();
          }
        }
        return _result;
      }
    }
  }

  /**
   * Kind 1 releases the statement in place of super.finalize(), pairing with the list branch of
   * call(), which never releases it.
   */
  @Override
  public void finalize() throws Throwable {
    switch (kind) {
      case 1: {
        statement.release();
        break;
      }
      default: {
        super.finalize();
        break;
      }
    }
  }
}
