package com.evberio.heycalendar.feature.backgroundimages.data

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect subscribes to the source again and turns every WorkInfo list into one status.
 */
class TransformingFlow(
    private val source: Flow<List<WorkInfo>>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(UploadStatusCollector(collector))
    }
}
