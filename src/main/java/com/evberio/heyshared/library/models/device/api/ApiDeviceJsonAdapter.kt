/*
 * Converts ApiDevice to and from JSON through delegate adapters taken from the Moshi instance.
 * fromJson records in a bitmask which defaulted parameters were read. It then calls the plain
 * constructor when all five were read, or else a reflected defaults constructor that fills the
 * rest from ApiDevice's declarations. toJson emits the six keys in a fixed order.
 */
package com.evberio.heyshared.library.models.device.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiDeviceJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDevice>() {
    /**
     * Cached on first use; volatile so other threads see it, and concurrent first calls at worst
     * each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<ApiDevice>? = null

    /**
     * Key order fixes the indices selectName returns, which the when branches in fromJson match
     * one to one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "platform", "app", "token", "endpoint_id", "silent")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val appTypeAdapter: JsonAdapter<AppType> = moshi.adapter(AppType::class.java, emptySet(), "app")

    /**
     * Serves both token and endpoint_id, returning null for a JSON null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fcmToken")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "silent")

    override fun fromJson(reader: JsonReader): ApiDevice {
        var deviceName: String? = null
        var platform: String? = null
        var appType: AppType? = null
        var fcmToken: String? = null
        var endpointId: String? = null
        // false is only a placeholder: if silent is absent, its bit stays set and the defaults
        // constructor supplies the declared default.
        var silent: Boolean = false
        // A cleared bit marks a defaulted parameter that was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    deviceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform", reader)
                    mask0 = mask0 and 2.inv()
                }
                // app has no default, so it clears no bit; its absence is caught after the loop.
                2 -> appType = appTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app", "app", reader)
                3 -> {
                    // An explicit null still clears the bit, so null is passed instead of the
                    // default.
                    fcmToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    endpointId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    // Unlike the token fields, a null here is rejected.
                    silent =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("silent", "silent", reader)
                    mask0 = mask0 and 0x20.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -60 is -1 minus 59 (bits 1, 2, 8, 16 and 32), so all five defaulted keys were read; bit
        // 4 would be app, which is never cleared.
        if (mask0 == -60) {
            return ApiDevice(
                name = deviceName as String,
                platform = platform as String,
                app = appType ?: throw Util.missingProperty("app", "app", reader),
                fcmToken = fcmToken,
                endpointId = endpointId,
                silent = silent
            )
        } else {
            // Use the synthetic defaults constructor so missing values take their defaults
            val localConstructor: Constructor<ApiDevice> = this.constructorRef
                ?: ApiDevice::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, AppType::class.java, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set bits in mask0 tell the constructor which arguments to replace with defaults.
            // With only app read, mask0 stays -1, so name becomes the build's model and platform
            // becomes "android".
            return localConstructor.newInstance(
                deviceName,
                platform,
                appType ?: throw Util.missingProperty("app", "app", reader),
                fcmToken,
                endpointId,
                silent,
                mask0,
                null
            )
        }
    }

    /**
     * Nulls are refused here; nullSafe() wraps the adapter to handle them.
     */
    override fun toJson(writer: JsonWriter, value_: ApiDevice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("app")
        appTypeAdapter.toJson(writer, value_.app)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.fcmToken)
        writer.name("endpoint_id")
        nullableStringAdapter.toJson(writer, value_.endpointId)
        writer.name("silent")
        booleanAdapter.toJson(writer, value_.silent)
        writer.endObject()
    }

    /**
     * 31 is the exact length of "GeneratedJsonAdapter(ApiDevice)": 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ApiDevice").append(')')
    }
}
