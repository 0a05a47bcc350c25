package relations

import com.evberio.heycalendar.library.database.entity.DbRealizedCountdown
import java.time.Instant

/** A countdown row with the start of the event it counts down to (events.starts_at). */
data class CountdownWithEventStart(
    val entity: DbRealizedCountdown,
    val eventStartsAt: Instant,
)
