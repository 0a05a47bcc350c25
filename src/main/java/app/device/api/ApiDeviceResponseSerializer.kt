// UnknownFieldException is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.device.api

import com.evberio.heyshared.library.models.device.api.ApiDeviceResponse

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
 * Gives ApiDeviceResponse the same wire layout as DeviceSerializer, with the keys "token",
 * "endpoint_id" and "silent" at indices 0 to 2, but builds a different model class. Decoding
 * strict on unknown indices applies here too.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ApiDeviceResponseSerializer : GeneratedSerializer<ApiDeviceResponse> {

    /**
     * Because all three elements are optional, a response body without a key still decodes, and
     * that field takes the default declared in deserialize.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.evberio.heyshared.library.models.device.api.ApiDeviceResponse") {
        element<String?>("token", isOptional = true)
        element<String?>("endpoint_id", isOptional = true)
        element<Boolean>("silent", isOptional = true)
    }

    /**
     * The entries are kept in the same order as the descriptor, with two nullable strings followed
     * by a non-null Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable, String.serializer().nullable, Boolean.serializer())

    override fun serialize(encoder: Encoder, value: ApiDeviceResponse) {
        encoder.encodeStructure(descriptor) {
            // The token is written only when it is non-null or the encoder asks for defaults. A
            // response with fcmToken = null and default settings therefore has no "token" key at
            // all.
            if (shouldEncodeElementDefault(descriptor, 0) || value.fcmToken != null) {
                encodeNullableSerializableElement(
                    descriptor, index = 0, serializer = String.serializer(), value = value.fcmToken
                )
            }
            // endpointId follows the same rule: a null value is left out unless defaults are
            // forced.
            if (shouldEncodeElementDefault(descriptor, 1) || value.endpointId != null) {
                encodeNullableSerializableElement(
                    descriptor, index = 1, serializer = String.serializer(), value = value.endpointId
                )
            }
            // A false silent is left out under the same rule, so {} and {"silent":false} decode to
            // the same object.
            if (shouldEncodeElementDefault(descriptor, 2) || value.silent) {
                encodeBooleanElement(descriptor, index = 2, value = value.silent)
            }
        }
    }

    /**
     * The starting values null, null and false are exactly the values that serialize leaves out.
     * This is what lets omitted fields round-trip.
     */
    override fun deserialize(decoder: Decoder): ApiDeviceResponse {
        var fcmToken: String? = null
        var endpointId: String? = null
        var silent: Boolean = false
        decoder.decodeStructure(descriptor) {
            // decodeElementIndex returns the index of the next key in the input, or DECODE_DONE
            // once the structure has no more keys.
            var cursor = decodeElementIndex(descriptor)
            while (cursor != CompositeDecoder.DECODE_DONE) {
                // Indices 0 to 2 each go to their own local. Any other index throws
                // UnknownFieldException.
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
                // This reads the next index. Without it the while condition would never change.
                cursor = decodeElementIndex(descriptor)
            }
        }
        // The object is built only after the whole structure has been read, so the order of keys
        // in the input does not matter.
        return ApiDeviceResponse(
            fcmToken = fcmToken,
            endpointId = endpointId,
            silent = silent
        )
    }
}
