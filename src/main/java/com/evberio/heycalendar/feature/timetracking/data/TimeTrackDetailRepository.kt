package com.evberio.heycalendar.feature.timetracking.data

import com.evberio.heycalendar.library.models.models.TimeTrackId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class TimeTrackDetailRepository(
    private val database: TimeTrackDatabaseHolder,
) {
    /**
     * replay = 1 lets a collector that arrives after emitRefresh still get the latest id. A new id
     * makes flatMapLatest cancel the previous id's query; null selects no track.
     */
    private val refreshFlow = MutableSharedFlow<TimeTrackId?>(replay = 1)

    suspend fun emitRefresh(id: TimeTrackId?) {
        refreshFlow.emit(id)
    }

    /**
     * Emits pairs of (selected track, incomplete track). Either side is null until its own source
     * first emits.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observe() =
        combine(
            refreshFlow
                .flatMapLatest { id -> id?.let { database.database.observeTimeTrack(it) } ?: flowOf(null) }
                .map { it?.toTimeTrack(database.dateTimeProvider.zoneId()) }
                // Start with null so combine emits before the first id arrives.
                .onStart { emit(null) },
            database.database
                .observeIncompleteTimeTrack()
                .map { it?.toTimeTrack(database.dateTimeProvider.zoneId()) }
                .distinctUntilChanged()
                .flowOn(Dispatchers.Default)
                // Start with null so combine emits before the query first returns.
                .onStart { emit(null) },
        ) { timeTrack, activeTimeTrack ->
            timeTrack to activeTimeTrack
        }
}
