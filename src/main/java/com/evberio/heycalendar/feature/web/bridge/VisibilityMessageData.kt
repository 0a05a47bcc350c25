/*
 * Carries an optional title that defaults to empty and a required elementVisible flag.
 */
package com.evberio.heycalendar.feature.web.bridge

import kotlinx.serialization.Serializable

@Serializable(with = VisibilityMessageDataSerializer::class)
data class VisibilityMessageData(
    val title: String = "",
    val elementVisible: Boolean
) {
    companion object

}
