/*
 * Runs one Room database operation per DatabaseCallable, with the operation picked by the integer
 * type in call(). The reading kinds 1, 3 and 9 take a RoomSQLiteQuery and a DAO, walk the returned
 * cursor row by row, and build a list of entity objects. The writing kinds 2, 4, 5, 6, 7, 8, 10
 * and 11 each run an upsert, batch write, insert or delete inside one database transaction of the
 * DAO's database. Most kinds take the query or entity in param and the DAO in param2, but kinds 5
 * and 11 take the DAO in param. Queries of the reading kinds are not released by call(); finalize
 * releases them when the object is collected, so call() must not run after that.
 */
package app.database.callables

import androidx.room.RoomSQLiteQuery
import androidx.work.Constraints
import androidx.work.Data
import app.util2.AppUtils
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory as AnimationLoader
import com.evberio.heycalendar.library.database.entity.DbCalendarColor
import com.evberio.heycalendar.library.database.entity.DbCalendarIcon
import com.evberio.heycalendar.library.database.entity.DbDayBackground
import com.evberio.heycalendar.library.database.entity.DbDayTitle
import com.evberio.heycalendar.library.database.entity.DbHabit
import com.evberio.heycalendar.library.database.entity.DbSyncRecord
import com.evberio.heycalendar.library.database.entity.DbTimeTrack
import com.evberio.heycalendar.library.database.entity.DbUnrealizedCountdown
import com.evberio.heycalendar.library.models.models.CalendarId
import com.evberio.heycalendar.library.models.models.DayBackgroundId
import com.evberio.heycalendar.library.models.models.HabitId
import com.evberio.heycalendar.library.models.models.RealizedCountdownId
import com.evberio.heycalendar.library.models.models.RealizedEventId
import com.evberio.heycalendar.library.models.models.TimeTrackId
import com.evberio.heycalendar.library.models.models.UnrealizedCountdownId
import com.evberio.heycalendar.library.models.models.UnrealizedEventId
import com.evberio.shared.library.logging.data.LogDao
import com.evberio.shared.library.logging.data.DbPublicLogEntry as LogEntry
import com.evberio.shared.library.logging.infrastructure.LogHub as Clog
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import converters.DateTimeParser
import app.database.dao.DayBackgroundDaoImpl
import app.database.dao.DayTitleDaoImpl
import app.database.dao.HabitDaoImpl
import app.database.dao.SyncRecordDao as SyncRecordDaoImpl
import app.database.dao.TodoBulkDao as TimeTrackDaoImpl
import app.database.dao.CountdownQueryDao as UnrealizedCountdownDaoImpl
import io.sentry.J0_2
import io.sentry.SpanStatus
import relations.UnrealizedCountdownWithTitle
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.concurrent.Callable

/**
 * Callable whose work is chosen by [type]; [param] and [param2] carry the inputs for that work.
 */
class DatabaseCallable(
    val type: Int,
    val param: Any?,
    val param2: Any?,
) : Callable<Any?> {

    // Takes the two inputs in swapped order; the flag only tells this overload apart.
    constructor(param2: Any?, type: Int, param: Any?, marker: Boolean) : this(type, param, param2)

    /**
     * call() picks one branch by type and casts param and param2 to what that branch expects, so
     * pairing a type with the wrong arguments fails with ClassCastException at the first such
     * cast. The unchecked suppression covers the casts to generic lists in kinds 5, 8 and 10,
     * which check only the raw type; a wrongly typed element fails later, inside the loop or the
     * adapter.
     */
    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        return when (type) {
            0 -> {
                // LottieAnimationView's own asset loader, merged here by R8: the real library runs it
                // itself (its cacheComposition flag is private), and the app never builds this kind.
                throw UnsupportedOperationException("Lottie asset loading runs in the Lottie library")
            }

            1 -> {
                // The span is nullable: when J0_2.c() yields null, every span?. call below is
                // skipped and the query still runs. The two strings passed to y are a fixed tag
                // and the DAO's class name.
                val parentSpan = J0_2.c()
                val span = parentSpan?.y(
                    "db.sql.room",
                    "com.evberio.heycalendar.library.database.dao.DayBackgroundDao"
                )
                val dao = (param2 as DayBackgroundDaoImpl)
                val statement = param as RoomSQLiteQuery
                // The cursor opened here is closed in finally on every path, including when a row
                // fails to parse. The query object itself stays open for finalize, so this
                // callable can be called again with the same query.
                val cursor = android.support.v4.media.session.g_2.J(
                    dao.db,
                    statement, false
                )
                try {
                    // Column indexes are looked up once, by name, before the loop, so rows are
                    // then read by position and the order of columns in the query's SELECT does
                    // not matter.
                    val idIndex = AppUtils.getColumnIndexOrThrow(
                        cursor,
                        "id"
                    )
                    val calendarIdIndex = AppUtils.getColumnIndexOrThrow(
                        cursor,
                        "calendar_id"
                    )
                    val imageUrlIndex = AppUtils.getColumnIndexOrThrow(
                        cursor,
                        "image_url"
                    )
                    val dateIndex = AppUtils.getColumnIndexOrThrow(
                        cursor,
                        "date"
                    )
                    // Presizing to cursor.count only sets capacity; the list starts empty and
                    // gains one element per moveToNext row. An empty result gives an empty list,
                    // not null.
                    val _result =
                        ArrayList<DbDayBackground>(cursor.count)
                    while (cursor.moveToNext()) {
                        val _tmpId = DayBackgroundId(cursor.getLong(idIndex))
                        val _tmpCalendarId = CalendarId(cursor.getLong(calendarIdIndex))
                        val _tmpImageUrl = cursor.getString(imageUrlIndex)
                        val _tmp =
                            cursor.getString(dateIndex)
                        // A null from parseLocalDate makes error() throw IllegalStateException.
                        // That abandons the whole list, not just this row, and finally still
                        // closes the cursor.
                        val _tmpDate = DateTimeParser.parseLocalDate(_tmp)
                            ?: error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                        _result.add(
                            DbDayBackground(
                                id = _tmpId, calendarId = _tmpCalendarId, imageUrl = _tmpImageUrl,
                                date = _tmpDate
                            )
                        )
                    }
                    _result
                } finally {
                    cursor.close()
                    // Reading kinds never call a(SpanStatus.OK); only m() runs, in finally,
                    // whether the read succeeded or threw.
                    span?.m()
                }
            }

            2 -> {
                val parentSpan = J0_2.c()
                val span = parentSpan?.y(
                    "db.sql.room",
                    "com.evberio.heycalendar.library.database.dao.DayTitleDao"
                )
                val dao = (param2 as DayTitleDaoImpl)
                val db = dao.db
                // The upsert gets its own transaction. setTransactionSuccessful comes only after k
                // returns, so if k throws, endTransaction sees no success mark and the write is
                // rolled back. The value of k is returned unchanged as the callable's result.
                db.beginTransaction()
                try {
                    val _result = dao.__upsertAdapterOfDayTitle.k(
                        param as DbDayTitle
                    )
                    db.setTransactionSuccessful()
                    // The OK status is set only on the success path; a throwing write skips it but
                    // still reaches m() in finally.
                    span?.a(SpanStatus.OK)
                    _result
                } finally {
                    // endTransaction sits in finally so that the transaction begun above is closed
                    // even when the write throws.
                    db.endTransaction()
                    span?.m()
                }
            }

            3 -> {
                val parentSpan = J0_2.c()
                val span = parentSpan?.y(
                    "db.sql.room",
                    "com.evberio.heycalendar.library.database.dao.HabitDao"
                )
                val dao = (param2 as HabitDaoImpl)
                val statement = param as RoomSQLiteQuery
                val cursor = android.support.v4.media.session.g_2.J(
                    dao.db,
                    statement, false
                )
                try {
                    val idIndex = AppUtils.getColumnIndexOrThrow(
                        cursor,
                        "id"
                    )
                    val calendarIdIndex = AppUtils.getColumnIndexOrThrow(
                        cursor,
                        "calendar_id"
                    )
                    val titleIndex = AppUtils.getColumnIndexOrThrow(
                        cursor,
                        "title"
                    )
                    val startsAtIndex = AppUtils.getColumnIndexOrThrow(
                        cursor,
                        "starts_at"
                    )
                    val stoppedAtIndex = AppUtils.getColumnIndexOrThrow(
                        cursor,
                        "stopped_at"
                    )
                    val createdAtIndex = AppUtils.getColumnIndexOrThrow(
                        cursor,
                        "created_at"
                    )
                    val colorIndex = AppUtils.getColumnIndexOrThrow(
                        cursor,
                        "color"
                    )
                    val iconIndex = AppUtils.getColumnIndexOrThrow(
                        cursor,
                        "icon"
                    )
                    val iconUrlIndex = AppUtils.getColumnIndexOrThrow(
                        cursor,
                        "icon_url"
                    )
                    val daysIndex = AppUtils.getColumnIndexOrThrow(
                        cursor,
                        "days"
                    )
                    val _result =
                        ArrayList<DbHabit>(cursor.count)
                    // Each row fills all ten DbHabit fields. Any one column that fails its rule
                    // below throws and aborts the whole read, not just that row.
                    while (cursor.moveToNext()) {
                        val _tmpId = HabitId(cursor.getLong(idIndex))
                        val _tmpCalendarId = CalendarId(cursor.getLong(calendarIdIndex))
                        val _tmpTitle = cursor.getString(titleIndex)
                        val _tmp =
                            cursor.getString(startsAtIndex)
                        val _tmpStartsAt = DateTimeParser.parseLocalDate(_tmp)
                            ?: error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                        // stopped_at is the one nullable date. A NULL column gives a null
                        // stoppedAt, and a text whose parse gives null is also kept as null here,
                        // unlike starts_at, which throws.
                        val _tmp_1: String?
                        if (cursor.isNull(stoppedAtIndex)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = cursor.getString(stoppedAtIndex)
                        }
                        val _tmpStoppedAt = if (_tmp_1 == null) {
                            null
                        } else {
                            DateTimeParser.parseLocalDate(_tmp_1)
                        }
                        val _tmp_2: String =
                            cursor.getString(createdAtIndex)
                        // created_at must match ISO_LOCAL_DATE_TIME: a date and a time joined by
                        // 'T', with no offset or zone. Text with a space in place of 'T', or with
                        // a trailing zone, throws DateTimeParseException. That exception is logged
                        // at level E when the logger is enabled and is then turned into null.
                        val parsedCreatedAt: LocalDateTime? = try {
                            LocalDateTime.parse(_tmp_2, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                        } catch (e: DateTimeParseException) {
                            val level = ClogLevel.E
                            val logger = Clog.logger
                            if (logger.isEnabled()) {
                                logger.log(
                                    level, org.slf4j.helpers.c_2.I(DateTimeParser),
                                    androidx.navigation.G_2.l(
                                        "Error parsing ", _tmp_2,
                                        " into LocalDateTime: ", org.slf4j.helpers.c_2.h(e)
                                    )
                                )
                            }
                            null
                        }
                        // A bad created_at still ends the read here, only after the log line above
                        // has been written.
                        val _tmpCreatedAt = parsedCreatedAt
                            ?: error("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.")
                        val _tmp_3: String?
                        if (cursor.isNull(colorIndex)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = cursor.getString(colorIndex)
                        }
                        // The colour text is matched against the code of each DbCalendarColor. A
                        // NULL column, or a code that matches no entry, makes error() throw.
                        val _tmpColor = DbCalendarColor.values()
                            .firstOrNull { it.code == _tmp_3 }
                            ?: error("Expected NON-NULL 'com.evberio.heycalendar.library.database.entity.DbCalendarColor', but it was NULL.")
                        val _tmp_4: String =
                            cursor.getString(iconIndex)
                        // Unlike colour, an unknown icon code falls back to DbCalendarIcon.Default
                        // instead of failing.
                        val _tmpIcon = DbCalendarIcon.values()
                            .firstOrNull { it.code == _tmp_4 }
                            ?: DbCalendarIcon.Default
                        val _tmpIconUrl = cursor.getString(iconUrlIndex)
                        val _tmp_5: String =
                            cursor.getString(daysIndex)
                        // days holds comma-separated, zero-based indexes into DayOfWeek.values(),
                        // which runs MONDAY to SUNDAY, so "0,2,4" gives MONDAY, WEDNESDAY and
                        // FRIDAY. Empty text, spaces around a number, or a value outside 0..6
                        // throws NumberFormatException or ArrayIndexOutOfBoundsException.
                        val _tmp_6 = _tmp_5.split(",").map {
                            DayOfWeek.values()[it.toInt()]
                        }
                        // toSet drops repeats, so "1,1" yields a set holding only TUESDAY.
                        val _tmpDays = _tmp_6.toSet()
                        _result.add(
                            DbHabit(
                                id = _tmpId, calendarId = _tmpCalendarId, title = _tmpTitle,
                                startsAt = _tmpStartsAt, stoppedAt = _tmpStoppedAt,
                                createdAt = _tmpCreatedAt, color = _tmpColor, icon = _tmpIcon,
                                iconUrl = _tmpIconUrl, days = _tmpDays
                            )
                        )
                    }
                    _result
                } finally {
                    cursor.close()
                    span?.m()
                }
            }

            4 -> {
                val parentSpan = J0_2.c()
                val span = parentSpan?.y(
                    "db.sql.room",
                    "com.evberio.heycalendar.library.database.dao.SyncRecordDao"
                )
                val dao = (param2 as SyncRecordDaoImpl)
                // This follows the same transaction pattern as kind 2, except that this DAO's
                // database handle is the field named database.
                val db = dao.database
                db.beginTransaction()
                try {
                    val _result = dao.upsertAdapter.k(
                        param as DbSyncRecord
                    )
                    db.setTransactionSuccessful()
                    span?.a(SpanStatus.OK)
                    _result
                } finally {
                    db.endTransaction()
                    span?.m()
                }
            }

            5 -> {
                val parentSpan = J0_2.c()
                val span = parentSpan?.y(
                    "db.sql.room",
                    "com.evberio.heycalendar.library.database.dao.TimeTrackDao"
                )
                // The inputs are swapped in this kind: param2 holds the list of ids and param
                // holds the DAO.
                val _stringBuilder =
                    androidx.compose.foundation.text.m_2.s("DELETE FROM time_tracks WHERE id in (")
                val ids = param2 as List<*>
                // The binding loop below fills positions 1 to ids.size, so the finished SQL text
                // must hold exactly that many placeholders. With three ids, the loop binds
                // positions 1, 2 and 3.
                com.bumptech.glide.c_2.m(ids.size, _stringBuilder)
                val _sql = _stringBuilder.append(")").toString()
                val dao = (param as TimeTrackDaoImpl)
                // The statement is compiled and bound before beginTransaction, and only
                // executeUpdateDelete runs inside the transaction. The count of deleted rows is
                // discarded, and the result is Unit.
                val _stmt = dao.db.compileStatement(_sql)
                var _argIndex = 1
                for (_item in ids) {
                    // Each element must be a TimeTrackId. Its long value is bound in list order,
                    // and any other element type throws ClassCastException before the transaction
                    // starts.
                    _stmt.bindLong(_argIndex, (_item as TimeTrackId).value)
                    _argIndex++
                }
                val db = dao.db
                db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    db.setTransactionSuccessful()
                    span?.a(SpanStatus.OK)
                } finally {
                    db.endTransaction()
                    span?.m()
                }
                Unit
            }

            6 -> {
                val parentSpan = J0_2.c()
                val span = parentSpan?.y(
                    "db.sql.room",
                    "com.evberio.heycalendar.library.database.dao.TimeTrackDao"
                )
                val dao = (param2 as TimeTrackDaoImpl)
                val db = dao.db
                // instantStatement is a statement kept by the DAO. acquire hands out a statement
                // and release at the end returns it, so every acquire here must be paired with
                // that release.
                val instantStatement = dao.instantStatement
                val _stmt = instantStatement.acquire()
                val _argIndex = 1
                // ISO_INSTANT writes the instant in UTC with a trailing 'Z', adding fractional
                // seconds only when they are nonzero. This text is the only argument, bound at
                // position 1.
                val _tmp = DateTimeFormatter.ISO_INSTANT.format(param as Instant)
                _stmt.bindString(_argIndex, _tmp)
                // The outer try returns the statement to instantStatement even when the
                // transaction or the update throws. The inner try handles commit and rollback as
                // the other writes do.
                try {
                    db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        db.setTransactionSuccessful()
                        span?.a(SpanStatus.OK)
                    } finally {
                        db.endTransaction()
                        span?.m()
                    }
                } finally {
                    instantStatement.release(_stmt)
                }
                // Like kind 5, this delete returns Unit and discards the number of affected rows.
                Unit
            }

            7 -> {
                val parentSpan = J0_2.c()
                val span = parentSpan?.y(
                    "db.sql.room",
                    "com.evberio.heycalendar.library.database.dao.TimeTrackDao"
                )
                val dao = (param2 as TimeTrackDaoImpl)
                val db = dao.db
                db.beginTransaction()
                try {
                    // A single DbTimeTrack is written through timeTrackAdapter.k. Kind 8 uses l on
                    // the same adapter for a whole list.
                    val _result = dao.timeTrackAdapter.k(
                        param as DbTimeTrack
                    )
                    db.setTransactionSuccessful()
                    span?.a(SpanStatus.OK)
                    _result
                } finally {
                    db.endTransaction()
                    span?.m()
                }
            }

            8 -> {
                val parentSpan = J0_2.c()
                val span = parentSpan?.y(
                    "db.sql.room",
                    "com.evberio.heycalendar.library.database.dao.TimeTrackDao"
                )
                val dao = (param2 as TimeTrackDaoImpl)
                val db = dao.db
                db.beginTransaction()
                try {
                    // All rows of the list are written in one transaction. A failure partway
                    // through skips setTransactionSuccessful, so rows written earlier in the same
                    // call are rolled back too.
                    val _result = dao.timeTrackAdapter.l(
                        param as ArrayList<DbTimeTrack>
                    )
                    db.setTransactionSuccessful()
                    span?.a(SpanStatus.OK)
                    _result
                } finally {
                    db.endTransaction()
                    span?.m()
                }
            }

            9 -> {
                val parentSpan = J0_2.c()
                val span = parentSpan?.y(
                    "db.sql.room",
                    "com.evberio.heycalendar.library.database.dao.UnrealizedCountdownDao"
                )
                val dao = (param2 as UnrealizedCountdownDaoImpl)
                val statement = param as RoomSQLiteQuery
                val cursor = android.support.v4.media.session.g_2.J(
                    dao.db,
                    statement, false
                )
                try {
                    val idIndex = AppUtils.getColumnIndexOrThrow(
                        cursor,
                        "id"
                    )
                    val parentIdIndex = AppUtils.getColumnIndexOrThrow(
                        cursor,
                        "parent_id"
                    )
                    val calendarIdIndex = AppUtils.getColumnIndexOrThrow(
                        cursor,
                        "calendar_id"
                    )
                    val eventIdIndex = AppUtils.getColumnIndexOrThrow(
                        cursor,
                        "event_id"
                    )
                    val unrealizedEventIdIndex =
                        AppUtils.getColumnIndexOrThrow(
                            cursor,
                            "unrealized_event_id"
                        )
                    val startsAtIndex = AppUtils.getColumnIndexOrThrow(
                        cursor,
                        "starts_at"
                    )
                    val endsAtIndex = AppUtils.getColumnIndexOrThrow(
                        cursor,
                        "ends_at"
                    )
                    val labelIndex = AppUtils.getColumnIndexOrThrow(
                        cursor,
                        "label"
                    )
                    val recurringIndex = AppUtils.getColumnIndexOrThrow(
                        cursor,
                        "recurring"
                    )
                    val titleIndex = AppUtils.getColumnIndexOrThrow(
                        cursor,
                        "title"
                    )
                    // Each row joins a countdown with a title column and becomes one
                    // UnrealizedCountdownWithTitle holding the DbUnrealizedCountdown and that
                    // title.
                    val _result =
                        ArrayList<UnrealizedCountdownWithTitle>(cursor.count)
                    while (cursor.moveToNext()) {
                        val _tmpTitle = cursor.getString(titleIndex)
                        // The countdown's own id is read as text, while parent_id, calendar_id and
                        // event_id are read as longs.
                        val _tmpId = UnrealizedCountdownId(cursor.getString(idIndex))
                        // parent_id and unrealized_event_id are the only columns checked for NULL,
                        // and they become null. Every other column is read directly.
                        val _tmpParentId: RealizedCountdownId? = if (cursor.isNull(parentIdIndex)) {
                            null
                        } else {
                            RealizedCountdownId(cursor.getLong(parentIdIndex))
                        }
                        val _tmpCalendarId = CalendarId(cursor.getLong(calendarIdIndex))
                        val _tmpEventId = RealizedEventId(cursor.getLong(eventIdIndex))
                        val _tmpUnrealizedEventId: UnrealizedEventId? = if (cursor.isNull(unrealizedEventIdIndex)) {
                            null
                        } else {
                            UnrealizedEventId(cursor.getString(unrealizedEventIdIndex))
                        }
                        val _tmp =
                            cursor.getString(startsAtIndex)
                        val _tmpStartsAt = DateTimeParser.parseLocalDate(_tmp)
                            ?: error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                        val _tmp_1 =
                            cursor.getString(endsAtIndex)
                        val _tmpEndsAt = DateTimeParser.parseLocalDate(_tmp_1)
                            ?: error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                        val _tmpLabel = cursor.getString(labelIndex)
                        val _tmp_2 = cursor.getInt(recurringIndex)
                        // recurring is stored as an integer, and any nonzero value counts as true:
                        // 1 or -1 gives true, and 0 gives false.
                        val _tmpRecurring = _tmp_2 != 0
                        val _tmpDbUnrealizedCountdown = DbUnrealizedCountdown(
                            id = _tmpId, parentId = _tmpParentId, calendarId = _tmpCalendarId,
                            eventId = _tmpEventId, unrealizedEventId = _tmpUnrealizedEventId,
                            startsAt = _tmpStartsAt, endsAt = _tmpEndsAt, label = _tmpLabel,
                            recurring = _tmpRecurring
                        )
                        _result.add(
                            UnrealizedCountdownWithTitle(
                                _tmpDbUnrealizedCountdown,
                                _tmpTitle
                            )
                        )
                    }
                    _result
                } finally {
                    cursor.close()
                    span?.m()
                }
            }

            10 -> {
                val parentSpan = J0_2.c()
                val span = parentSpan?.y(
                    "db.sql.room",
                    "com.evberio.heycalendar.library.database.dao.UnrealizedCountdownDao"
                )
                val dao = (param2 as UnrealizedCountdownDaoImpl)
                val db = dao.db
                db.beginTransaction()
                try {
                    // The whole list of DbUnrealizedCountdown goes through countdownAdapter.l in
                    // one transaction, so it is stored entirely or, on failure, not at all.
                    val _result = dao.countdownAdapter.l(
                        param as ArrayList<DbUnrealizedCountdown>
                    )
                    db.setTransactionSuccessful()
                    span?.a(SpanStatus.OK)
                    _result
                } finally {
                    db.endTransaction()
                    span?.m()
                }
            }

            11 -> {
                val parentSpan = J0_2.c()
                val span = parentSpan?.y(
                    "db.sql.room",
                    "com.evberio.shared.library.logging.data.PublicLogEntryDao"
                )
                // As in kind 5, the DAO comes in param and the log entry in param2.
                val dao = (param as LogDao)
                val db = dao.db
                db.beginTransaction()
                try {
                    // The return value of insert is not used, and this kind always yields Unit.
                    dao.insertAdapter.insert(
                        param2 as LogEntry
                    )
                    db.setTransactionSuccessful()
                    span?.a(SpanStatus.OK)
                    Unit
                } finally {
                    db.endTransaction()
                    span?.m()
                }
            }

            else -> {
                // WorkManager's WorkSpecDao query (WorkInfo with tags and progress), merged here by R8:
                // the real WorkManager runs it on its own database, and the app never builds this kind.
                throw UnsupportedOperationException("WorkSpecDao queries run in WorkManager")
            }
        }
    }

    // Queries held by the reading callables are released once the callable is collected.
    @Throws(Throwable::class)
    fun finalize() {
        // Only the query-holding kinds release anything, and each does so once, when the object is
        // collected. Kinds 1, 3 and 9 hold their query in param. Type 12 reads param2 instead, and
        // in call() it falls to the else branch.
        when (type) {
            1 -> (param as RoomSQLiteQuery).release()
            3 -> (param as RoomSQLiteQuery).release()
            9 -> (param as RoomSQLiteQuery).release()
            12 -> (param2 as RoomSQLiteQuery).release()
            // Object.finalize() does nothing, so there is no super call to make.
            else -> Unit
        }
    }
}
