package android.support.v4.media.session

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/** This instant in the time zone [zone]. */
fun Instant.toZonedDateTime(zone: ZoneId): ZonedDateTime = ZonedDateTime.ofInstant(this, zone)
