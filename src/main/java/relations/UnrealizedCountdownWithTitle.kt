package relations

import app.realized.RealizedItem
import com.evberio.heycalendar.library.database.entity.DbUnrealizedCountdown

/** An unrealized countdown row with the title of its realized event (events.title). */
data class UnrealizedCountdownWithTitle(
    override val entity: DbUnrealizedCountdown,
    override val title: String,
) : RealizedItem
