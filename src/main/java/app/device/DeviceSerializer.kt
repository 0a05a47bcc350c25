// UnknownFieldException is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.device

import com.evberio.heyshared.library.models.device.Device

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Encodes and decodes Device under the descriptor name given below, mapping fcmToken to "token",
 * endpointId to "endpoint_id" and silent to "silent". It is written by hand against the
 * GeneratedSerializer interface, not produced by the plugin.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object DeviceSerializer : GeneratedSerializer<Device> {

    /**
     * The order of the elements fixes the indices 0, 1 and 2 that serialize and deserialize use.
     * Every element is optional, so a key missing on decode keeps the default that deserialize
     * sets up.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.evberio.heyshared.library.models.device.Device") {
        element<String?>("token", isOptional = true)
        element<String?>("endpoint_id", isOptional = true)
        element<Boolean>("silent", isOptional = true)
    }

    /**
     * These must line up index by index with the descriptor elements. The two strings are nullable
     * and silent is a plain Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable, String.serializer().nullable, Boolean.serializer())

    override fun serialize(encoder: Encoder, value: Device) {
        encoder.encodeStructure(descriptor) {
            // A null token is left out unless the format forces defaults to be written. For
            // example, Device(null, "e1", false) with default Json settings becomes
            // {"endpoint_id":"e1"}.
            if (shouldEncodeElementDefault(descriptor, 0) || value.fcmToken != null) {
                encodeNullableSerializableElement(
                    descriptor, index = 0, serializer = String.serializer(), value = value.fcmToken
                )
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.endpointId != null) {
                encodeNullableSerializableElement(
                    descriptor, index = 1, serializer = String.serializer(), value = value.endpointId
                )
            }
            // silent is written only when it is true, or when the format forces defaults, because
            // false is the value deserialize assumes.
            if (shouldEncodeElementDefault(descriptor, 2) || value.silent) {
                encodeBooleanElement(descriptor, index = 2, value = value.silent)
            }
        }
    }

    /**
     * The locals start at the same defaults that serialize leaves out (null, null, false), so an
     * object encoded without those keys decodes back to equal values.
     */
    override fun deserialize(decoder: Decoder): Device {
        var fcmToken: String? = null
        var endpointId: String? = null
        var silent: Boolean = false
        decoder.decodeStructure(descriptor) {
            // The loop reads element indices until DECODE_DONE. If a key appears twice, the later
            // value wins, and previousValue passes the current value to the string deserializer.
            var cursor = decodeElementIndex(descriptor)
            while (cursor != CompositeDecoder.DECODE_DONE) {
                // Any index outside 0..2 falls to the else branch, which throws
                // UnknownFieldException with that index.
                when (cursor) {
                    0 -> fcmToken = decodeNullableSerializableElement(
                        descriptor, index = 0, deserializer = String.serializer(), previousValue = fcmToken
                    )

                    1 -> endpointId = decodeNullableSerializableElement(
                        descriptor, index = 1, deserializer = String.serializer(), previousValue = endpointId
                    )

                    2 -> silent = decodeBooleanElement(descriptor, index = 2)
                    else -> throw UnknownFieldException(cursor)
                }
                // The cursor must move forward at the end of each pass, or the loop would decode
                // the same element forever.
                cursor = decodeElementIndex(descriptor)
            }
        }
        return Device(
            fcmToken = fcmToken,
            endpointId = endpointId,
            silent = silent
        )
    }
}
