/*
 * Serializable single-field data class that carries a title string.
 */
package c3

import kotlinx.serialization.Serializable

@Serializable
public data class UpdateDayTitleRequest(
    public val title: String,
)
