package relations

import app.realized.RealizedItem
import com.evberio.heycalendar.library.database.entity.DbRealizedCountdown

/** A countdown row with the title of the event it counts down to (events.title). */
data class CountdownWithTitle(
    override val entity: DbRealizedCountdown,
    override val title: String,
) : RealizedItem
