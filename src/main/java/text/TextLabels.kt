package text

import com.evberio.shared.library.seti.resource.text.DateTimeStyle
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import text.rep.DayOfWeekRep
import text.rep.LiteralTextRep
import text.rep.LocalDateRep
import text.rep.LocalTimeRep
import text.rep.StringRep
import text.rep.TransformedTextRep

// The text reps of dates, days and times, as the presentation code builds its labels.

/** The date in style, as a text rep. */
fun LocalDate.createDateLabel(style: DateTimeStyle): StringRep = LocalDateRep(this, style, false)

/** The name of the day in style, as a text rep. */
fun DayOfWeek.createDayOfWeekLabel(style: DateTimeStyle): StringRep = DayOfWeekRep(this, style)

/** The time in hourFormat, as a text rep. */
fun LocalTime.createTimeLabel(hourFormat: TimeHourFormat): StringRep = LocalTimeRep(this, hourFormat)

/** This text with transform applied to it once resolved. */
fun StringRep.transformedBy(transform: (String) -> String): StringRep = TransformedTextRep(this, transform)

/** A plain text (a title as the user typed it) as a text rep. */
fun textResourceOf(text: String): StringRep = LiteralTextRep(text)
