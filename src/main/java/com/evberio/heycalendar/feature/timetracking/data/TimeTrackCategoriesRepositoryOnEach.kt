package com.evberio.heycalendar.feature.timetracking.data

import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import kotlin.coroutines.Continuation

/** The action TimeTrackCategoriesRepository.observe runs on each query result: it logs how many categories there are. */
class `TimeTrackCategoriesRepository$observe$1`(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(categories: Any?) {
        val logger = LogHub.logger
        if (logger.isEnabled()) {
            logger.log(ClogLevel.V, "TimeTrackCategoriesRepository", "Time track categories: ${(categories as List<*>).size}")
        }
    }
}
