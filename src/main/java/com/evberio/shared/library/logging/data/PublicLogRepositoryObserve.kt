/*
 * Turns a stream of filters into a stream of status objects. SyncRunningStatus is emitted first.
 * Then, for each filter, the matching DAO query runs and each result list is mapped and wrapped by
 * LogEntryMappingCollector.
 */
package com.evberio.shared.library.logging.data

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import app.logging.model.LogFilter
import sync.SyncRunningStatus

@OptIn(ExperimentalCoroutinesApi::class)
internal fun PublicLogRepository.observe(
    filters: Flow<LogFilter>
): Flow<Any> {
    // flatMapLatest cancels the query for the previous filter when a new filter arrives, so
    // results for an outdated filter stop.
    return filters
        .flatMapLatest { filter ->
            val asyncInput: Flow<List<DbPublicLogEntry>> =
                logDao.observeAll(filter.minLogLevel, filter.searchText, filter.searchTarget.name)
            object : Flow<Any> {
                override suspend fun collect(collector: FlowCollector<Any>) {
                    asyncInput.collect(LogEntryMappingCollector(collector, filter))
                }
            }
        }
        .onStart { emit(SyncRunningStatus) }
}
