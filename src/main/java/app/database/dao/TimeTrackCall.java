/*
 * Maps rows from a prepared query on dao.__db into a result chosen by kind. Kind 0 yields an
 * ArrayList of first-column strings, kinds 1 to 3 yield one DbTimeTrack from the first row or
 * null, and any other kind yields an ArrayList of DbTimeTrack. Each branch opens a cursor, reads
 * it, and in a finally block closes the cursor and calls m on the span. Unlike the write paths in
 * the other files, no transaction is opened and no SpanStatus is set. call never releases the
 * statement; only finalize does.
 */
package app.database.dao;

import android.database.Cursor;
import android.support.v4.media.session.g_2;

import androidx.room.RoomSQLiteQuery;

import app.util2.AppUtils;

import com.evberio.heycalendar.library.database.entity.DbTimeTrack;
import com.evberio.heycalendar.library.models.models.CalendarId;
import com.evberio.heycalendar.library.models.models.TimeTrackId;

import converters.DateTimeParser;

import io.sentry.J0_2;

import java.time.Instant;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Read paths for TimeTrackDao: a list of strings from the first column,
 * a single time track, or a list of time tracks.
 */
public final class TimeTrackCall implements Callable {
  /**
   * Values 1, 2 and 3 run identical single-row mappings. Any value outside 0 to 3, negatives
   * included, runs the list mapping.
   */
  public final int kind;

  public final TimeTrackDao_Impl dao;

  /**
   * Kept for the object's whole lifetime and released only in finalize, not at the end of each
   * call.
   */
  public final RoomSQLiteQuery statement;

  public TimeTrackCall(final TimeTrackDao_Impl dao, final RoomSQLiteQuery statement, final int kind) {
    this.kind = kind;
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0: {
        final io.sentry.N _sentrySpan = J0_2.c();
        final io.sentry.N _sentryDbSpan = _sentrySpan != null ? _sentrySpan.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.TimeTrackDao") : null;
        final Cursor _cursor = g_2.J(dao.__db, statement, false);
        try {
          // Capacity comes from the cursor's row count. An empty result gives an empty list, not
          // null.
          final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Only column 0 is read, by position rather than by name, so the query's first
            // selected column decides what this list holds. No isNull check is made here.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes on both return and throw, before m is called on the span.
          _cursor.close();
          if (_sentryDbSpan != null) {
            _sentryDbSpan.m();
          }
        }
      }
      case 1: {
        final io.sentry.N _sentrySpan = J0_2.c();
        final io.sentry.N _sentryDbSpan = _sentrySpan != null ? _sentrySpan.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.TimeTrackDao") : null;
        final Cursor _cursor = g_2.J(dao.__db, statement, false);
        try {
          // All seven column positions are resolved before moveToFirst, so the lookups run even
          // when the query returns no rows.
          final int _cursorIndexOfId = AppUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCalendarId = AppUtils.getColumnIndexOrThrow(_cursor, "calendar_id");
          final int _cursorIndexOfCategory = AppUtils.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfNotes = AppUtils.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfStartsAt = AppUtils.getColumnIndexOrThrow(_cursor, "starts_at");
          final int _cursorIndexOfEndsAt = AppUtils.getColumnIndexOrThrow(_cursor, "ends_at");
          final int _cursorIndexOfCompletedAt = AppUtils.getColumnIndexOrThrow(_cursor, "completed_at");
          final DbTimeTrack _result;
          // Only the first row is mapped and later rows are ignored. An empty cursor yields null
          // rather than throwing.
          if (_cursor.moveToFirst()) {
            final long _tmpId = TimeTrackId.constructor_impl(_cursor.getLong(_cursorIndexOfId));
            final long _tmpCalendarId = CalendarId.constructor_impl(_cursor.getLong(_cursorIndexOfCalendarId));
            // category and notes are optional: an SQL NULL becomes a Java null without getString
            // being called.
            final String _tmpCategory = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
            final String _tmpNotes = _cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes);
            // starts_at has no isNull check. If parseInstant returns null for it, the read throws
            // instead of building a track.
            final Instant _tmpStartsAt = DateTimeParser.INSTANCE.parseInstant(_cursor.getString(_cursorIndexOfStartsAt));
            if (_tmpStartsAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            // ends_at gets the same mandatory treatment as starts_at.
            final Instant _tmpEndsAt = DateTimeParser.INSTANCE.parseInstant(_cursor.getString(_cursorIndexOfEndsAt));
            if (_tmpEndsAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final String _tmp;
            // completed_at is the only optional timestamp. A NULL column skips parsing entirely,
            // and a string that parses to null is also kept as null, with no exception.
            if (_cursor.isNull(_cursorIndexOfCompletedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCompletedAt);
            }
            final Instant _tmpCompletedAt = _tmp == null ? null : DateTimeParser.INSTANCE.parseInstant(_tmp);
            // For example, a row whose completed_at is NULL and whose starts_at and ends_at parse
            // gives a DbTimeTrack with a null completion.
            _result = new DbTimeTrack(_tmpId, _tmpCalendarId, _tmpCategory, _tmpNotes, _tmpStartsAt, _tmpEndsAt, _tmpCompletedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentryDbSpan != null) {
            _sentryDbSpan.m();
          }
        }
      }
      // Same single-row mapping as case 1. Kind 2 differs only in the value passed at
      // construction.
      case 2: {
        final io.sentry.N _sentrySpan = J0_2.c();
        final io.sentry.N _sentryDbSpan = _sentrySpan != null ? _sentrySpan.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.TimeTrackDao") : null;
        final Cursor _cursor = g_2.J(dao.__db, statement, false);
        try {
          final int _cursorIndexOfId = AppUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCalendarId = AppUtils.getColumnIndexOrThrow(_cursor, "calendar_id");
          final int _cursorIndexOfCategory = AppUtils.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfNotes = AppUtils.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfStartsAt = AppUtils.getColumnIndexOrThrow(_cursor, "starts_at");
          final int _cursorIndexOfEndsAt = AppUtils.getColumnIndexOrThrow(_cursor, "ends_at");
          final int _cursorIndexOfCompletedAt = AppUtils.getColumnIndexOrThrow(_cursor, "completed_at");
          final DbTimeTrack _result;
          // As in case 1, an empty cursor returns null, and a second row is never read.
          if (_cursor.moveToFirst()) {
            final long _tmpId = TimeTrackId.constructor_impl(_cursor.getLong(_cursorIndexOfId));
            final long _tmpCalendarId = CalendarId.constructor_impl(_cursor.getLong(_cursorIndexOfCalendarId));
            final String _tmpCategory = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
            final String _tmpNotes = _cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes);
            final Instant _tmpStartsAt = DateTimeParser.INSTANCE.parseInstant(_cursor.getString(_cursorIndexOfStartsAt));
            if (_tmpStartsAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final Instant _tmpEndsAt = DateTimeParser.INSTANCE.parseInstant(_cursor.getString(_cursorIndexOfEndsAt));
            if (_tmpEndsAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCompletedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCompletedAt);
            }
            // Same optional handling of completed_at as in case 1.
            final Instant _tmpCompletedAt = _tmp == null ? null : DateTimeParser.INSTANCE.parseInstant(_tmp);
            _result = new DbTimeTrack(_tmpId, _tmpCalendarId, _tmpCategory, _tmpNotes, _tmpStartsAt, _tmpEndsAt, _tmpCompletedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentryDbSpan != null) {
            _sentryDbSpan.m();
          }
        }
      }
      // Same single-row mapping as cases 1 and 2.
      case 3: {
        final io.sentry.N _sentrySpan = J0_2.c();
        final io.sentry.N _sentryDbSpan = _sentrySpan != null ? _sentrySpan.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.TimeTrackDao") : null;
        final Cursor _cursor = g_2.J(dao.__db, statement, false);
        try {
          final int _cursorIndexOfId = AppUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCalendarId = AppUtils.getColumnIndexOrThrow(_cursor, "calendar_id");
          final int _cursorIndexOfCategory = AppUtils.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfNotes = AppUtils.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfStartsAt = AppUtils.getColumnIndexOrThrow(_cursor, "starts_at");
          final int _cursorIndexOfEndsAt = AppUtils.getColumnIndexOrThrow(_cursor, "ends_at");
          final int _cursorIndexOfCompletedAt = AppUtils.getColumnIndexOrThrow(_cursor, "completed_at");
          final DbTimeTrack _result;
          // A missing row gives null here too. Callers for kinds 1 to 3 must handle a null result.
          if (_cursor.moveToFirst()) {
            final long _tmpId = TimeTrackId.constructor_impl(_cursor.getLong(_cursorIndexOfId));
            final long _tmpCalendarId = CalendarId.constructor_impl(_cursor.getLong(_cursorIndexOfCalendarId));
            final String _tmpCategory = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
            final String _tmpNotes = _cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes);
            final Instant _tmpStartsAt = DateTimeParser.INSTANCE.parseInstant(_cursor.getString(_cursorIndexOfStartsAt));
            if (_tmpStartsAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final Instant _tmpEndsAt = DateTimeParser.INSTANCE.parseInstant(_cursor.getString(_cursorIndexOfEndsAt));
            if (_tmpEndsAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCompletedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCompletedAt);
            }
            // Same optional completed_at rule as in cases 1 and 2.
            final Instant _tmpCompletedAt = _tmp == null ? null : DateTimeParser.INSTANCE.parseInstant(_tmp);
            _result = new DbTimeTrack(_tmpId, _tmpCalendarId, _tmpCategory, _tmpNotes, _tmpStartsAt, _tmpEndsAt, _tmpCompletedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentryDbSpan != null) {
            _sentryDbSpan.m();
          }
        }
      }
      // Builds one DbTimeTrack per row, using the same column rules as cases 1 to 3.
      default: {
        final io.sentry.N _sentrySpan = J0_2.c();
        final io.sentry.N _sentryDbSpan = _sentrySpan != null ? _sentrySpan.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.TimeTrackDao") : null;
        final Cursor _cursor = g_2.J(dao.__db, statement, false);
        try {
          final int _cursorIndexOfId = AppUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCalendarId = AppUtils.getColumnIndexOrThrow(_cursor, "calendar_id");
          final int _cursorIndexOfCategory = AppUtils.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfNotes = AppUtils.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfStartsAt = AppUtils.getColumnIndexOrThrow(_cursor, "starts_at");
          final int _cursorIndexOfEndsAt = AppUtils.getColumnIndexOrThrow(_cursor, "ends_at");
          final int _cursorIndexOfCompletedAt = AppUtils.getColumnIndexOrThrow(_cursor, "completed_at");
          // Capacity comes from the row count. No rows gives an empty list.
          final ArrayList<DbTimeTrack> _result = new ArrayList<DbTimeTrack>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId = TimeTrackId.constructor_impl(_cursor.getLong(_cursorIndexOfId));
            final long _tmpCalendarId = CalendarId.constructor_impl(_cursor.getLong(_cursorIndexOfCalendarId));
            final String _tmpCategory = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
            final String _tmpNotes = _cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes);
            // A single row with a null starts_at or ends_at parse throws and discards every row
            // already mapped.
            final Instant _tmpStartsAt = DateTimeParser.INSTANCE.parseInstant(_cursor.getString(_cursorIndexOfStartsAt));
            if (_tmpStartsAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final Instant _tmpEndsAt = DateTimeParser.INSTANCE.parseInstant(_cursor.getString(_cursorIndexOfEndsAt));
            if (_tmpEndsAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCompletedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCompletedAt);
            }
            // completed_at stays nullable per row, so a list can mix completed and uncompleted
            // tracks.
            final Instant _tmpCompletedAt = _tmp == null ? null : DateTimeParser.INSTANCE.parseInstant(_tmp);
            _result.add(new DbTimeTrack(_tmpId, _tmpCalendarId, _tmpCategory, _tmpNotes, _tmpStartsAt, _tmpEndsAt,
                _tmpCompletedAt));
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentryDbSpan != null) {
            _sentryDbSpan.m();
          }
        }
      }
    }
  }

  /**
   * This ties the statement's release to garbage collection of this object: release runs only if
   * and when the collector finalizes the object, and never at the end of call.
   */
  @Override
  public final void finalize() {
    statement.release();
  }
}
