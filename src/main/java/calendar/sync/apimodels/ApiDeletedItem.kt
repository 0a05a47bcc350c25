package calendar.sync.apimodels

import java.time.Instant
import o7.f_2

/**
 * Decoding requires both fields; deletedAt is read through InstantSerializer.
 */
@f_2
data class ApiDeletedItem(
    val id: Long,
    val deletedAt: Instant,
)
