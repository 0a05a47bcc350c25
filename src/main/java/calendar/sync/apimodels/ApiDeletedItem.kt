/*
 * Serializable deleted item: a Long id plus its deletion Instant, encoded by InstantSerializer
 * under deleted_at.
 */
package calendar.sync.apimodels

import app.serialization.time.InstantSerializer
import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiDeletedItem(
    val id: Long,
    @SerialName("deleted_at")
    @Serializable(with = InstantSerializer::class)
    val deletedAt: Instant,
)
