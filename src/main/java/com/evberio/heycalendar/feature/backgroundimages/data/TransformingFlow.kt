package com.evberio.heycalendar.feature.backgroundimages.data

import androidx.work.WorkInfo
import app.calendar.event.OngoingTimeTrack
import com.evberio.heycalendar.feature.timetracking.system.OngoingTimeTrackFilterCollector
import com.evberio.heycalendar.feature.widgets.countdowns.presentation.CountdownItemCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect subscribes to the source again and passes every value through the step [kind] picks:
 * 0 turns every WorkInfo list into one status, 1 keeps a time track only while it runs (else null),
 * 2 keeps only the loaded statuses of the ongoing time track, any other kind keeps only the loaded
 * statuses of the countdowns.
 */
class TransformingFlow(
    private val source: Flow<Any?>,
    private val kind: Int,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    constructor(source: Flow<List<WorkInfo>>) : this(source as Flow<Any?>, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as Flow<List<WorkInfo>>).collect(UploadStatusCollector(collector))
            1 -> source.collect { collector.emit(it as? OngoingTimeTrack) }
            2 -> source.collect(OngoingTimeTrackFilterCollector(collector))
            else -> source.collect(CountdownItemCollector(collector))
        }
    }
}
