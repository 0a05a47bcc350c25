/*
 * Reads reminder rows from a prepared query and pairs each row with its realized event, returning
 * an ArrayList of EventReminderPair. Both kind branches run the same logic inside one transaction.
 * A first cursor pass gathers every event_id into a keyed collection, dao.loadEvents fills that
 * collection, and a second pass builds a DbReminder per row and fetches its event by the same key.
 * A missing column, a null timestamp parse or an absent event throws, and the transaction then
 * ends without being marked successful.
 */
package app.database.dao;

import android.database.Cursor;
import android.support.v4.media.session.g_2;

import androidx.collection.o_2;
import androidx.room.RoomSQLiteQuery;

import app.util2.AppUtils;

import com.evberio.heycalendar.library.database.entity.DbRealizedEvent;
import com.evberio.heycalendar.library.database.entity.DbReminder;
import com.evberio.heycalendar.library.models.models.CalendarId;
import com.evberio.heycalendar.library.models.models.RealizedEventId;
import com.evberio.heycalendar.library.models.models.ReminderId;

import converters.DateTimeParser;

import io.sentry.J0_2;
import io.sentry.SpanStatus;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import relations.EventReminderPair;

/**
 * Paired-row reads from ReminderDao: reminders together with their realized
 * events, which are loaded in a single pass over the collected event ids.
 */
public final class ReminderEventsCall implements Callable {
  /**
   * 0 and every other value run textually identical code. The field only picks one of two equal
   * branches.
   */
  public final int kind;

  public final EventDao dao;

  public final RoomSQLiteQuery statement;

  public ReminderEventsCall(final EventDao dao, final RoomSQLiteQuery statement, final int kind) {
    this.kind = kind;
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0: {
        final io.sentry.N _sentrySpan = J0_2.c();
        final io.sentry.N _sentryDbSpan = _sentrySpan != null ? _sentrySpan.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.ReminderDao") : null;
        // One transaction covers both cursor passes and the loadEvents call, so the reminder rows
        // and their events are read within it.
        dao.__db.beginTransaction();
        try {
          final Cursor _cursor = g_2.J(dao.__db, statement, true);
          try {
            // Column positions are resolved by name once, before any row is read, and are reused
            // in both passes.
            final int _cursorIndexOfId = AppUtils.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCalendarId = AppUtils.getColumnIndexOrThrow(_cursor, "calendar_id");
            final int _cursorIndexOfEventId = AppUtils.getColumnIndexOrThrow(_cursor, "event_id");
            final int _cursorIndexOfRemindAt = AppUtils.getColumnIndexOrThrow(_cursor, "remind_at");
            final int _cursorIndexOfDuration = AppUtils.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfSummary = AppUtils.getColumnIndexOrThrow(_cursor, "summary");
            final int _cursorIndexOfLabel = AppUtils.getColumnIndexOrThrow(_cursor, "label");
            // Keys are raw event_id longs mapped to null. The second pass reads values back by the
            // same keys after loadEvents has run.
            final o_2 _collectionEvent = new o_2(null);
            while (_cursor.moveToNext()) {
              // Duplicate event_ids are passed once per row. For example, rows with event_id 7, 7
              // and 9 make three calls, with keys 7, 7 and 9.
              _collectionEvent.e(_cursor.getLong(_cursorIndexOfEventId), null);
            }
            // Rewinds to before the first row so the next moveToNext lands on row 0. Without this,
            // the second loop would see no rows and return an empty list.
            _cursor.moveToPosition(-1);
            // loadEvents must run between the two passes, after every key is collected and before
            // any lookup.
            dao.loadEvents(_collectionEvent);
            // Capacity equals the row count, because each row adds exactly one pair.
            final ArrayList<EventReminderPair> _result = new ArrayList<EventReminderPair>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpId;
              // Id columns are read with getLong and passed through their id types'
              // constructor_impl helpers to produce the long values that DbReminder takes.
              _tmpId = ReminderId.constructor_impl(_cursor.getLong(_cursorIndexOfId));
              final long _tmpCalendarId;
              _tmpCalendarId = CalendarId.constructor_impl(_cursor.getLong(_cursorIndexOfCalendarId));
              final long _tmpEventId;
              _tmpEventId = RealizedEventId.constructor_impl(_cursor.getLong(_cursorIndexOfEventId));
              final Instant _tmpRemindAt;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfRemindAt);
              final Instant _tmp_1 = DateTimeParser.INSTANCE.parseInstant(_tmp);
              // A null parse result aborts the whole read with IllegalStateException. Because
              // setTransactionSuccessful has not run yet, the outer finally ends the transaction
              // unsuccessfully.
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
              } else {
                _tmpRemindAt = _tmp_1;
              }
              final Duration _tmpDuration;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfDuration);
              final Duration _tmp_3 = DateTimeParser.INSTANCE.parseDuration(_tmp_2);
              // duration follows the same rule as remind_at: a null parse result throws rather
              // than defaulting.
              if (_tmp_3 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.Duration', but it was NULL.");
              } else {
                _tmpDuration = _tmp_3;
              }
              final String _tmpSummary;
              // summary and label are read with plain getString and no isNull check, unlike the
              // guarded nullable columns in TimeTrackCall.
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
              final String _tmpLabel;
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              final DbReminder _item_1 = new DbReminder(_tmpId,_tmpCalendarId,_tmpEventId,_tmpRemindAt,_tmpDuration,_tmpSummary,_tmpLabel);
              final DbRealizedEvent event;
              final long _tmpKey_1;
              // The lookup key is the raw event_id, the same value used when collecting keys, not
              // the wrapped _tmpEventId.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventId);
              event = (DbRealizedEvent) _collectionEvent.b(_tmpKey_1);
              // A reminder whose event_id has no loaded event fails the entire call instead of
              // being skipped.
              if (event == null) {
                throw new IllegalStateException("Relationship item 'event' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'event_id' and entityColumn named 'id'.");
              }
              final EventReminderPair _item = new EventReminderPair(event,_item_1);
              _result.add(_item);
            }
            // Reached only after every row has been paired, so a partial list is never returned.
            dao.__db.setTransactionSuccessful();
            if (_sentryDbSpan != null) {
              _sentryDbSpan.a(SpanStatus.OK);
            }
            return _result;
          } finally {
            // Closing the cursor and releasing the statement happen on both return and throw,
            // before the outer finally ends the transaction.
            _cursor.close();
            statement.release();
          }
        } finally {
          // Runs after the inner finally, so the cursor is already closed and the statement
          // released when the transaction ends and m is called on the span.
          dao.__db.endTransaction();
          if (_sentryDbSpan != null) {
            _sentryDbSpan.m();
          }
        }
      }
      // Identical to case 0, step for step, including the ReminderDao span description.
      default: {
        final io.sentry.N _sentrySpan = J0_2.c();
        final io.sentry.N _sentryDbSpan = _sentrySpan != null ? _sentrySpan.y("db.sql.room", "com.evberio.heycalendar.library.database.dao.ReminderDao") : null;
        dao.__db.beginTransaction();
        try {
          final Cursor _cursor = g_2.J(dao.__db, statement, true);
          try {
            final int _cursorIndexOfId = AppUtils.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCalendarId = AppUtils.getColumnIndexOrThrow(_cursor, "calendar_id");
            final int _cursorIndexOfEventId = AppUtils.getColumnIndexOrThrow(_cursor, "event_id");
            final int _cursorIndexOfRemindAt = AppUtils.getColumnIndexOrThrow(_cursor, "remind_at");
            final int _cursorIndexOfDuration = AppUtils.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfSummary = AppUtils.getColumnIndexOrThrow(_cursor, "summary");
            final int _cursorIndexOfLabel = AppUtils.getColumnIndexOrThrow(_cursor, "label");
            final o_2 _collectionEvent = new o_2(null);
            while (_cursor.moveToNext()) {
              _collectionEvent.e(_cursor.getLong(_cursorIndexOfEventId), null);
            }
            // As in case 0, this rewind and the loadEvents call that follows must stay between the
            // two passes.
            _cursor.moveToPosition(-1);
            dao.loadEvents(_collectionEvent);
            final ArrayList<EventReminderPair> _result = new ArrayList<EventReminderPair>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpId;
              _tmpId = ReminderId.constructor_impl(_cursor.getLong(_cursorIndexOfId));
              final long _tmpCalendarId;
              _tmpCalendarId = CalendarId.constructor_impl(_cursor.getLong(_cursorIndexOfCalendarId));
              final long _tmpEventId;
              _tmpEventId = RealizedEventId.constructor_impl(_cursor.getLong(_cursorIndexOfEventId));
              final Instant _tmpRemindAt;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfRemindAt);
              final Instant _tmp_1 = DateTimeParser.INSTANCE.parseInstant(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
              } else {
                _tmpRemindAt = _tmp_1;
              }
              final Duration _tmpDuration;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfDuration);
              final Duration _tmp_3 = DateTimeParser.INSTANCE.parseDuration(_tmp_2);
              if (_tmp_3 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.Duration', but it was NULL.");
              } else {
                _tmpDuration = _tmp_3;
              }
              final String _tmpSummary;
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
              final String _tmpLabel;
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              final DbReminder _item_1 = new DbReminder(_tmpId,_tmpCalendarId,_tmpEventId,_tmpRemindAt,_tmpDuration,_tmpSummary,_tmpLabel);
              final DbRealizedEvent event;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfEventId);
              event = (DbRealizedEvent) _collectionEvent.b(_tmpKey_1);
              // Same rule as case 0: one reminder without an event fails the whole list.
              if (event == null) {
                throw new IllegalStateException("Relationship item 'event' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'event_id' and entityColumn named 'id'.");
              }
              final EventReminderPair _item = new EventReminderPair(event,_item_1);
              _result.add(_item);
            }
            // As in case 0, the transaction is marked successful only once every row maps cleanly.
            dao.__db.setTransactionSuccessful();
            if (_sentryDbSpan != null) {
              _sentryDbSpan.a(SpanStatus.OK);
            }
            return _result;
          } finally {
            _cursor.close();
            // The statement is released on this path too, so no call of this instance leaves the
            // statement held.
            statement.release();
          }
        } finally {
          dao.__db.endTransaction();
          if (_sentryDbSpan != null) {
            _sentryDbSpan.m();
          }
        }
      }
    }
  }
}
