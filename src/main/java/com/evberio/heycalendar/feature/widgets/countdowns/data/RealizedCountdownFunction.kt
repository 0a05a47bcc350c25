package com.evberio.heycalendar.feature.widgets.countdowns.data

import app.realized.RealizedItem
import com.evberio.heycalendar.library.database.entity.DbRealizedCountdown

/**
 * Functions on a countdown item, picked by [kind]:
 * 0 tells whether it is a completed realized countdown,
 * any other value gives the pair of its realized countdown and realized event ids.
 */
class RealizedCountdownFunction(
    private val kind: Int,
) : (RealizedItem) -> Any {

    override fun invoke(item: RealizedItem): Any =
        when (kind) {
            // Pending items never count as completed. Only a completed DbRealizedCountdown entity
            // does.
            0 -> (item.entity as? DbRealizedCountdown)?.recurring == true
            else -> Pair(item.entity.realizedCountdownId, item.entity.realizedEventId)
        }

    companion object {
        /**
         * Shared instances. Any non-zero kind selects the id pair, so 1 is just one such value.
         */
        @JvmField
        val IS_COMPLETED_REALIZED = RealizedCountdownFunction(0)

        @JvmField
        val REALIZED_IDS = RealizedCountdownFunction(1)
    }
}
