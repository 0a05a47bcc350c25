/*
 * Carries a dialog's title, optional subtitle and button list. The companion's array supplies the
 * list serializer that CustomDialogMessageDataSerializer looks up by element index.
 */
package com.evberio.heycalendar.feature.web.bridge

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = CustomDialogMessageDataSerializer::class)
data class CustomDialogMessageData(
    val title: String,
    val subtitle: String?,
    val buttons: List<CustomDialogButton>
) {
    // Printed under the component's nested type name
    override fun toString(): String = "MessageData(title=$title, subtitle=$subtitle, buttons=$buttons)"

    companion object {

        /**
         * Indexed like the descriptor elements: only slot 2, buttons, holds a serializer, and
         * slots 0 and 1 stay null.
         */
        @JvmField
        val buttonSerializers : Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            ListSerializer(CustomDialogButtonSerializer)
        )
    }
}
