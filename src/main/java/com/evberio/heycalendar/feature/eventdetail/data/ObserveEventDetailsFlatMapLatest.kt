/*
 * Turns an event id into a live stream of ConferenceEvent values. emitEventDetails chooses by id
 * type: a null id yields a single null, while each id class binds its value into a Room query over
 * its own table. Room re-runs that query when any listed table changes, and each row goes through
 * the matching mapper before reaching the collector.
 */
package com.evberio.heycalendar.feature.eventdetail.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.flowOf
import com.evberio.heycalendar.library.models.models.EventId
import com.evberio.heycalendar.library.models.models.RealizedEventId
import com.evberio.heycalendar.library.models.models.UnrealizedEventId
import app.database.dao.EventQuery
import app.database.dao.UnrealizedEventQuery
import app.calendar.event.ConferenceEvent
import model.RealizedEventBundle
import model.UnrealizedEventDetails
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

/**
 * Suspends as long as the chosen flow keeps emitting, since emitAll forwards until it completes;
 * the when is an expression, so every EventId case needs a branch.
 */
internal suspend inline fun FlowCollector<ConferenceEvent?>.emitEventDetails(
    id: EventId?,
    localSource: EventDetailModel,
) {
    emitAll(
        when (id) {
            // A null id emits exactly one null and then completes, so the caller sees no event.
            null -> flowOf(null)
            is RealizedEventId -> {
                val eventDao = localSource.eventDao
                // Observes the event together with its calendar and countdown
                val query = RoomSQLiteQuery.acquire(
                    "\n        SELECT \n            events.*, \n            calendars.color AS calendar_color, \n            calendars.name AS calendar_name, \n            calendars.kind AS calendar_kind,\n            countdowns.label AS countdown_label,\n            events.reminders_label AS reminder_label\n        FROM events \n        JOIN calendars ON events.calendar_id = calendars.id\n        LEFT JOIN countdowns ON events.id = countdowns.event_id\n        WHERE events.id IS ?\n        ",
                    1,
                )
                val rawId: Long? = id.value
                // The WHERE clause uses IS rather than =, so a bound NULL matches a NULL id
                // instead of matching nothing.
                if (rawId == null) {
                    query.bindNull(1)
                } else {
                    query.bindLong(1, rawId)
                }
                // The false argument means the query is not run in a transaction. mapLatest drops
                // an unfinished mapping once a newer row arrives, and a null result maps to null.
                CoroutinesRoom.createFlow(
                    eventDao.db,
                    false,
                    arrayOf("events", "calendars", "countdowns"),
                    EventQuery(eventDao, query, 2),
                ).mapLatest { mapRealizedEventDetails(it as RealizedEventBundle?) }
            }
            is UnrealizedEventId -> {
                val unrealizedEventDao = localSource.unrealizedEventDao
                val rawId: String? = id.value
                // Observes the occurrence together with its calendar, parent event and countdown
                val query = RoomSQLiteQuery.acquire(
                    "\n        SELECT \n            unrealized_events.*, \n            calendars.color AS calendar_color, \n            calendars.name AS calendar_name, \n            calendars.kind AS calendar_kind, \n            events.recurrence_schedule_description,\n            countdowns.label AS countdown_label,\n            events.reminders_label AS reminder_label\n        FROM unrealized_events \n        JOIN calendars ON unrealized_events.calendar_id = calendars.id \n        JOIN events ON unrealized_events.parent_id = events.id\n        LEFT JOIN countdowns ON unrealized_events.parent_id = countdowns.event_id\n        WHERE unrealized_events.id IS ?\n        ",
                    1,
                )
                // Unrealized ids are text, so a non-null one is bound with bindString.
                if (rawId == null) {
                    query.bindNull(1)
                } else {
                    query.bindString(1, rawId)
                }
                // events is observed too, so changes to the parent event, such as its recurrence
                // description, also refresh this occurrence.
                CoroutinesRoom.createFlow(
                    unrealizedEventDao.db,
                    false,
                    arrayOf("unrealized_events", "calendars", "events", "countdowns"),
                    UnrealizedEventQuery(unrealizedEventDao, query, 2),
                ).mapLatest { mapUnrealizedEventDetails(it as UnrealizedEventDetails?) }
            }
        }
    )
}
