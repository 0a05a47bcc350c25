/*
 * Holds one dialog button's title, style and index; CustomDialogButtonSerializer reads and writes
 * it under the nested Button name.
 */
package com.evberio.heycalendar.feature.web.bridge

import kotlinx.serialization.Serializable

@Serializable(with = CustomDialogButtonSerializer::class)
data class CustomDialogButton(
    val title: String,
    val style: String,
    val index: Int,
) {
    // Printed under the component's nested type name
    override fun toString(): String = "Button(title=$title, style=$style, index=$index)"
}
