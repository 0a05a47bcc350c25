/*
 * Decodes a payload of deleted items grouped by recording kind, with each list under its own
 * "Calendar::..." JSON key. Every list defaults to empty, so a kind missing from the payload
 * decodes as an empty list.
 */
package calendar.sync.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each list covers one kind; an empty list means no item of that kind appears as deleted in this
 * payload.
 */
@Serializable
data class ApiCalendarDeletedRecordings(
    @SerialName("Calendar::Event")
    val events: List<ApiDeletedItem> = emptyList(),
    @SerialName("Calendar::Habit")
    val habits: List<ApiDeletedItem> = emptyList(),
    @SerialName("Calendar::Habit::Completion")
    val habitCompletions: List<ApiDeletedItem> = emptyList(),
    @SerialName("Calendar::DayTitle")
    val dayTitles: List<ApiDeletedItem> = emptyList(),
    @SerialName("Calendar::DayBackground")
    val dayBackgrounds: List<ApiDeletedItem> = emptyList(),
    @SerialName("Calendar::TimeTrack")
    val timeTracks: List<ApiDeletedItem> = emptyList(),
    @SerialName("Calendar::Todo")
    val todos: List<ApiDeletedItem> = emptyList(),
    @SerialName("Calendar::Countdown")
    val countdowns: List<ApiDeletedItem> = emptyList()
)
