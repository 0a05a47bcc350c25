package relations

import com.evberio.heycalendar.library.database.entity.DbUnrealizedCountdown

/** An unrealized countdown row with the title of its realized event (events.title). */
data class UnrealizedCountdownWithTitle(
    val entity: DbUnrealizedCountdown,
    val title: String,
)
