/*
 * Converts Device to and from a JSON object. fromJson records in mask0 which of the three keys
 * appeared. Only when all three did does it call the constructor directly; otherwise it goes
 * through a cached reflective constructor that fills in the missing defaults. toJson always emits
 * token, endpoint_id and silent in that order.
 */
package com.evberio.heyshared.library.models.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceJsonAdapter(moshi: Moshi) : JsonAdapter<Device>() {

    @Volatile
    private var constructorRef: Constructor<Device>? = null

    override fun fromJson(reader: JsonReader): Device {
        var fcmToken: String? = null
        var endpointId: String? = null
        var silent = false
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null token still clears its bit, giving the same null the default
                // would.
                0 -> {
                    fcmToken = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    endpointId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // silent cannot be null, so a JSON null throws instead of falling back to
                    // false.
                    silent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("silent", "silent", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 0, 1 and 2 stand for token, endpoint_id and silent, and all three cleared gives
        // 0xfffffff8. With only token present, mask0 is 0xfffffffe, so endpointId defaults to null
        // and silent to false.
        if (mask0 == 0xfffffff8.toInt()) {
            return Device(
                fcmToken = fcmToken,
                endpointId = endpointId,
                silent = silent,
            )
        } else {
            // Missing defaulted parameters are filled in by the synthetic default-arguments constructor
            val localConstructor: Constructor<Device> = this.constructorRef
                ?: Device::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that sets this constructor apart from
            // the public one.
            return localConstructor.newInstance(
                fcmToken,
                endpointId,
                silent,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Device?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.fcmToken)
        writer.name("endpoint_id")
        stringAdapter.toJson(writer, value.endpointId)
        writer.name("silent")
        booleanAdapter.toJson(writer, value.silent)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Device").append(')')
    }

    /**
     * Key order here defines the indices matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "endpoint_id", "silent")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fcmToken")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "silent")
}
