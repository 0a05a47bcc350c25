/*
 * Converts ApiDeviceResponse to and from JSON with Moshi. It works like the ApiDevice adapter, but
 * every parameter has a default. fromJson clears one mask bit per key read and builds the object
 * directly when all three were read. Otherwise it goes through a cached, reflected defaults
 * constructor.
 */
package com.evberio.heyshared.library.models.device.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiDeviceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDeviceResponse>() {
    @Volatile
    private var constructorRef: Constructor<ApiDeviceResponse>? = null

    /**
     * Indices 0, 1 and 2 from selectName map to these keys in this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("token", "endpoint_id", "silent")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "fcmToken"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(), "silent"
    )

    override fun fromJson(reader: JsonReader): ApiDeviceResponse {
        var fcmToken: String? = null
        var endpointId: String? = null
        // Stays false unless read; when silent is absent, the defaults constructor supplies the
        // declared default.
        var silent: Boolean = false
        // A cleared bit marks a defaulted parameter that was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted and still clears the bit.
                    fcmToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    endpointId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // A JSON null for silent throws, since the property is non-null.
                    silent =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("silent", "silent", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared, so all three keys were present.
        if (mask0 == -8) {
            return ApiDeviceResponse(
                fcmToken = fcmToken,
                endpointId = endpointId,
                silent = silent
            )
        } else {
            // Use the synthetic defaults constructor so missing values take their defaults
            val localConstructor: Constructor<ApiDeviceResponse> = this.constructorRef
                ?: ApiDeviceResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // For example, only token read gives mask0 -2: endpoint_id and silent take their
            // defaults, and the trailing null fills the marker slot.
            return localConstructor.newInstance(fcmToken, endpointId, silent, mask0, null)
        }
    }

    /**
     * Throws on null; wrap with nullSafe() to allow null values.
     */
    override fun toJson(writer: JsonWriter, value_: ApiDeviceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.fcmToken)
        writer.name("endpoint_id")
        nullableStringAdapter.toJson(writer, value_.endpointId)
        writer.name("silent")
        booleanAdapter.toJson(writer, value_.silent)
        writer.endObject()
    }

    /**
     * 39 is the exact length of "GeneratedJsonAdapter(ApiDeviceResponse)": 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ApiDeviceResponse").append(')')
    }
}
