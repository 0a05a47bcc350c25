/*
 * Decodes a change set whose added, updated and deleted sections are each null when absent from
 * the payload.
 */
package calendar.sync.apimodels

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiCalendarRecordingsChanges(
    val added: ApiCalendarRecordings? = null,
    val updated: ApiCalendarRecordings? = null,
    val deleted: ApiCalendarDeletedRecordings? = null
)
