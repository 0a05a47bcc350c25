/*
 * Holds one time-tracking entry: start and end instants, a category and optional notes, encoded
 * through ApiTimeTrackPropertiesSerializer.
 */
package app.timetracking.api

import java.time.Instant

import kotlinx.serialization.Serializable

@Serializable(with = ApiTimeTrackPropertiesSerializer::class)
data class ApiTimeTrackProperties(
    val startsAt: Instant,
    val endsAt: Instant,
    val category: String,
    val notes: String?,
)
