package relations

import com.evberio.heycalendar.library.database.entity.DbRealizedCountdown

/** A countdown row with the title of the event it counts down to (events.title). */
data class CountdownWithTitle(
    val entity: DbRealizedCountdown,
    val title: String,
)
