package convert

import com.evberio.heycalendar.library.models.models.JoinLink
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/** The join link of an event's detail: the stored one as it is, or null. */
fun toJoinLink(joinLink: JoinLink?): JoinLink? = joinLink

/**
 * [instant] on the wall clock of [timeZone] (an IANA id as the server gives it), or of the device's
 * zone when there is none or it is unknown.
 */
fun toLocalDateTime(timeZone: String?, instant: Instant): LocalDateTime {
    val zone = timeZone?.let { runCatching { ZoneId.of(it) }.getOrNull() } ?: ZoneId.systemDefault()
    return LocalDateTime.ofInstant(instant, zone)
}
