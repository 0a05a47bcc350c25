// UnknownFieldException is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.device.api

import android.os.Build

import com.evberio.heyshared.library.models.device.api.ApiDevice
import com.evberio.heyshared.library.models.device.api.AppType

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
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
 * Serializes ApiDevice with six elements: name, platform, app, token, endpoint_id and silent.
 * Defaults that depend on the device (Build.MODEL and "android") are left out when writing and
 * filled back in when reading. app is the only required element, and it is always encoded.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object ApiDeviceSerializer : GeneratedSerializer<ApiDevice> {

    /**
     * Indices 0 to 5 follow this order. app is marked isOptional = false and borrows its
     * descriptor from AppType's own serializer, while the other five may be absent.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.evberio.heyshared.library.models.device.api.ApiDevice") {
        element<String>("name", isOptional = true)
        element<String>("platform", isOptional = true)
        element("app", AppType.serializer().descriptor, isOptional = false)
        element<String?>("token", isOptional = true)
        element<String?>("endpoint_id", isOptional = true)
        element<Boolean>("silent", isOptional = true)
    }

    /**
     * The entries stay aligned with the descriptor: two strings, the AppType serializer, two
     * nullable strings and a Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            AppType.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer()
        )
    }

    override fun serialize(encoder: Encoder, value: ApiDevice) {
        @Suppress("UNCHECKED_CAST")
        val appTypeSerializer = AppType.serializer()
        encoder.encodeStructure(descriptor) {
            // name is left out when it equals Build.MODEL on the encoding device, unless defaults
            // are forced. Decoding then fills in Build.MODEL of the decoding device. For example,
            // if name is "X1" and Build.MODEL is "X1", no "name" key is written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.name != Build.MODEL) {
                encodeStringElement(descriptor, index = 0, value = value.name)
            }
            // platform is left out only when it is exactly "android". The comparison is
            // case-sensitive, so "Android" is still written.
            if (shouldEncodeElementDefault(descriptor, 1) || value.platform != "android") {
                encodeStringElement(descriptor, index = 1, value = value.platform)
            }
            // app is written without any check, since it is required and its value is not nullable
            // here.
            encodeSerializableElement(
                descriptor, index = 2, serializer = appTypeSerializer, value = value.app
            )
            // Null token and endpoint_id, and a false silent, are left out unless defaults are
            // forced. These match the starting values in deserialize.
            if (shouldEncodeElementDefault(descriptor, 3) || value.fcmToken != null) {
                encodeNullableSerializableElement(
                    descriptor, index = 3, serializer = String.serializer(), value = value.fcmToken
                )
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.endpointId != null) {
                encodeNullableSerializableElement(
                    descriptor, index = 4, serializer = String.serializer(), value = value.endpointId
                )
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.silent) {
                encodeBooleanElement(descriptor, index = 5, value = value.silent)
            }
        }
    }

    override fun deserialize(decoder: Decoder): ApiDevice {
        @Suppress("UNCHECKED_CAST")
        val appTypeSerializer = AppType.serializer()
        // These starting values repeat the omission rules in serialize, so every optional key that
        // is absent is restored to the same default.
        var deviceName: String = Build.MODEL
        var platform: String = "android"
        // appType starts as null because the app has no default. After the loop, null means the
        // key never appeared.
        var appType: AppType? = null
        var fcmToken: String? = null
        var endpointId: String? = null
        var silent: Boolean = false
        decoder.decodeStructure(descriptor) {
            var cursor = decodeElementIndex(descriptor)
            while (cursor != CompositeDecoder.DECODE_DONE) {
                when (cursor) {
                    0 -> deviceName = decodeStringElement(descriptor, index = 0)
                    1 -> platform = decodeStringElement(descriptor, index = 1)
                    // previousValue carries any earlier app value into AppType's deserializer when
                    // the key is repeated.
                    2 -> appType = decodeSerializableElement(
                        descriptor, index = 2, deserializer = appTypeSerializer, previousValue = appType
                    )

                    3 -> fcmToken = decodeNullableSerializableElement(
                        descriptor, index = 3, deserializer = String.serializer(), previousValue = fcmToken
                    )

                    4 -> endpointId = decodeNullableSerializableElement(
                        descriptor, index = 4, deserializer = String.serializer(), previousValue = endpointId
                    )

                    5 -> silent = decodeBooleanElement(descriptor, index = 5)
                    else -> throw UnknownFieldException(cursor)
                }
                cursor = decodeElementIndex(descriptor)
            }
        }
        // If no "app" key was read, construction throws MissingFieldException naming "app" and
        // this descriptor's serial name, instead of building the object.
        return ApiDevice(
            name = deviceName,
            platform = platform,
            app = appType ?: throw MissingFieldException("app", descriptor.serialName),
            fcmToken = fcmToken,
            endpointId = endpointId,
            silent = silent
        )
    }
}
