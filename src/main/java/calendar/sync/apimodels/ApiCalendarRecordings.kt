/*
 * Decodes recordings of eight kinds, each list under its own "Calendar::..." key and empty when
 * the key is missing. ApiCalendarRecordingsChanges uses it for both its added and its updated
 * sections.
 */
package calendar.sync.apimodels

import api.models.ApiCountdown
import api.models.ApiDayBackground
import api.models.ApiDayTitle
import api.models.ApiEvent
import api.models.ApiHabit
import api.models.ApiHabitCompletion
import api.models.ApiTimeTrack
import api.models.ApiTodo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The eight keys match those of ApiCalendarDeletedRecordings, so a kind's additions, updates and
 * deletions line up field by field.
 */
@Serializable
internal data class ApiCalendarRecordings(
    @SerialName("Calendar::Event")
    val events: List<ApiEvent> = emptyList(),
    @SerialName("Calendar::Habit")
    val habits: List<ApiHabit> = emptyList(),
    @SerialName("Calendar::Habit::Completion")
    val habitCompletions: List<ApiHabitCompletion> = emptyList(),
    @SerialName("Calendar::DayTitle")
    val dayTitles: List<ApiDayTitle> = emptyList(),
    @SerialName("Calendar::DayBackground")
    val dayBackgrounds: List<ApiDayBackground> = emptyList(),
    @SerialName("Calendar::TimeTrack")
    val timeTracks: List<ApiTimeTrack> = emptyList(),
    @SerialName("Calendar::Todo")
    val todos: List<ApiTodo> = emptyList(),
    @SerialName("Calendar::Countdown")
    val countdowns: List<ApiCountdown> = emptyList()
) {
    /**
     * Returns the events that are recurring.
     */
    fun getVisibleEvents(): ArrayList<ApiEvent> {
        // filterTo fills a new ArrayList, so callers can change the result without touching
        // events; an empty events list yields an empty ArrayList.
        return events.filterTo(arrayListOf()) { it.recurring }
    }
}
