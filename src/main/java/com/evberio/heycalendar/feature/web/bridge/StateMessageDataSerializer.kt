/*
 * Maps StateMessageData to and from a structure of three optional elements. The two button-state
 * properties travel under the keys actions and attributes, and the flag under
 * hideAttachmentsButton. deserialize has no missing-field check, since every element is optional.
 * serialize leaves out any element still at its default unless the encoder asks for defaults.
 * Indices 0, 1 and 2 must stay in the same order in the descriptor, childSerializers and both
 * methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.evberio.heycalendar.feature.web.bridge

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import feature.web.model.ToolbarButtonStates

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object StateMessageDataSerializer : GeneratedSerializer<StateMessageData> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.evberio.heycalendar.feature.web.bridge.TrixComponent.StateMessageData") {
            // These keys differ from the property names, so input must use actions and attributes
            // rather than actionButtonsState and attributeButtonsState.
            element("actions", ToolbarButtonStates.serializer().nullable.descriptor, isOptional = true)
            element("attributes", ToolbarButtonStates.serializer().nullable.descriptor, isOptional = true)
            element<Boolean>("hideAttachmentsButton", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val buttonStatesSerializer = ToolbarButtonStates.serializer()
        // Both button-state entries are nullable to match the descriptor, so an explicit null is
        // accepted for either key.
        return arrayOf(buttonStatesSerializer.nullable, buttonStatesSerializer.nullable, Boolean.serializer())
    }

    override fun deserialize(decoder: Decoder): StateMessageData {
        val input = decoder.beginStructure(descriptor)
        var actionButtonsState: ToolbarButtonStates? = null
        var decoding = true
        var hideAttachmentsButton: Boolean = false
        var attributeButtonsState: ToolbarButtonStates? = null
        while (decoding) {
            val index: Int = input.decodeElementIndex(descriptor)
            if (index != -1) {
                // Indices beyond 2 are not skipped but raise UnknownFieldException.
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw UnknownFieldException(index)
                        }
                        hideAttachmentsButton = input.decodeBooleanElement(descriptor, 2)
                    } else {
                        // decodeNullableSerializableElement lets an explicit null in the input set
                        // the field to null rather than fail.
                        attributeButtonsState = input.decodeNullableSerializableElement(
                            descriptor, 1, ToolbarButtonStates.serializer(), attributeButtonsState
                        )
                    }
                } else {
                    actionButtonsState = input.decodeNullableSerializableElement(
                        descriptor, 0, ToolbarButtonStates.serializer(), actionButtonsState
                    )
                }
            } else {
                decoding = false
            }
        }
        input.endStructure(descriptor)
        // Elements that were not read keep their defaults (null, null, false)
        return StateMessageData(actionButtonsState, attributeButtonsState, hideAttachmentsButton)
    }

    override fun serialize(encoder: Encoder, value: StateMessageData) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        // Each element is written only when the encoder asks for defaults or the value differs
        // from its default. Example: StateMessageData() with defaults off encodes as an empty
        // structure, and setting only hideAttachmentsButton = true yields just that one key.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.actionButtonsState != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 0, ToolbarButtonStates.serializer(), value.actionButtonsState
            )
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.attributeButtonsState != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 1, ToolbarButtonStates.serializer(), value.attributeButtonsState
            )
        }
        // For the Boolean the default is false, so the value itself serves as the
        // differs-from-default test.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || value.hideAttachmentsButton) {
            beginStructure.encodeBooleanElement(descriptor, 2, value.hideAttachmentsButton)
        }
        beginStructure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
