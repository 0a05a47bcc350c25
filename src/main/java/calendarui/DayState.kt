package calendarui

import text.rep.StringRep

/**
 * How a recurring item sits on the days shown: its start and end times when it starts and ends
 * inside them, only one of them, or neither.
 */
sealed interface DayState {
    data class Range(val start: StringRep?, val end: StringRep?) : DayState
    data class Start(val start: StringRep?) : DayState
    data class End(val end: StringRep?) : DayState
    data object None : DayState
}
