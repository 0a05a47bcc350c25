package calendar.sync.apimodels

import api.models.ApiEvent
import api.models.ApiUnrealizedEvent
import kotlinx.serialization.Serializable

/**
 * The occurrences of recurring events in a window: those saved on their own ([realized], full
 * events) and the others ([unrealized]). Either key may be missing and then reads as empty.
 */
@Serializable
data class ApiEventOccurrences(
    val realized: List<ApiEvent> = emptyList(),
    val unrealized: List<ApiUnrealizedEvent> = emptyList(),
)
