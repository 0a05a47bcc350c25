package ids

import com.evberio.heycalendar.library.models.models.EventId
import com.evberio.heycalendar.library.models.models.RealizedEventId
import com.evberio.heycalendar.library.models.models.UnrealizedEventId

/** The id as it appears in the event's web path: the number of a realized event, the key of an unrealized one. */
fun eventIdToString(id: EventId): String =
    when (id) {
        is RealizedEventId -> id.value.toString()
        is UnrealizedEventId -> id.value
    }
