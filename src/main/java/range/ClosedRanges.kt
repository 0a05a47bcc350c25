package range

import java.time.LocalDateTime

/** The date-times from [startDateTime] to [endDateTime], both included. */
fun toClosedRange(startDateTime: LocalDateTime, endDateTime: LocalDateTime): ClosedRange<LocalDateTime> =
    startDateTime..endDateTime
