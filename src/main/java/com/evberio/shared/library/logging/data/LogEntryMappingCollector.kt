/*
 * Maps each list of stored log rows into PublicLogEntry objects, copying every field, and emits
 * the result downstream, one emission per incoming list.
 */
package com.evberio.shared.library.logging.data

import kotlinx.coroutines.flow.FlowCollector
import app.logging.model.LogFilter
import app.logging.model.PublicLogEntry
import sync.SyncIdleStatus

internal class LogEntryMappingCollector(
    private val downstream: FlowCollector<Any>,
    private val filter: LogFilter
) : FlowCollector<List<DbPublicLogEntry>> {
    override suspend fun emit(value: List<DbPublicLogEntry>) {
        val mappedList = value.map { logEntry ->
            PublicLogEntry(
                id = logEntry.id,
                timestamp = logEntry.timestamp,
                level = logEntry.level,
                tag = logEntry.tag,
                message = logEntry.message
            )
        }
        // Carries the filter that produced the query alongside the mapped list, wrapped in
        // SyncIdleStatus.
        downstream.emit(SyncIdleStatus(filter to mappedList))
    }
}
