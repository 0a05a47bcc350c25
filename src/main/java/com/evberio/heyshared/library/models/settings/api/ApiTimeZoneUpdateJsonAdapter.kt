/*
 * Reads and writes ApiTimeZoneUpdate as JSON with Moshi, using one adapter each for String, Int
 * and Boolean values. fromJson collects the four keys in any order into nullable locals and skips
 * unknown keys. It constructs the object after the closing brace, so every key is required and
 * none may be null. toJson writes all four keys in the same order as options.
 */
package com.evberio.heyshared.library.models.settings.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonsupport.JsonFieldExceptions.missingProperty
import jsonsupport.JsonFieldExceptions.unexpectedNull

class ApiTimeZoneUpdateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiTimeZoneUpdate>() {
    /**
     * These positions are the numbers matched in the when in fromJson, so reordering the names
     * without updating the branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "time_zone",
        "time_zone_name",
        "time_zone_offset",
        "notify_time_zone_updated"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "timeZone")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "timeZoneOffset")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "notifyTimeZoneUpdated")

    override fun fromJson(reader: JsonReader): ApiTimeZoneUpdate {
        var timeZone: String? = null
        var timeZoneName: String? = null
        // Kept nullable so that null can mark a key not yet seen, separately from a real value
        // such as 0 or false.
        var timeZoneOffset: Int? = null
        var notifyTimeZoneUpdated: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timeZone = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("timeZone", "time_zone", reader)
                1 -> timeZoneName = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("timeZoneName", "time_zone_name", reader)
                // A JSON null fails immediately. A repeated key overwrites the value read before
                // it.
                2 -> timeZoneOffset = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("timeZoneOffset", "time_zone_offset", reader)
                3 -> notifyTimeZoneUpdated = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("notifyTimeZoneUpdated", "notify_time_zone_updated", reader)
                -1 -> {
                    // Unknown names, where selectName gives -1, are consumed with their values;
                    // for example, an extra "region" key is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required field is checked in argument order, so if both time_zone and
        // time_zone_offset are absent, the error names timeZone.
        return ApiTimeZoneUpdate(
            timeZone = timeZone ?: throw missingProperty("timeZone", "time_zone", reader),
            timeZoneName = timeZoneName ?: throw missingProperty("timeZoneName", "time_zone_name", reader),
            timeZoneOffset = timeZoneOffset ?: throw missingProperty("timeZoneOffset", "time_zone_offset", reader),
            notifyTimeZoneUpdated = notifyTimeZoneUpdated ?: throw missingProperty(
                "notifyTimeZoneUpdated",
                "notify_time_zone_updated",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiTimeZoneUpdate?) {
        // A null value is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("time_zone")
        stringAdapter.toJson(writer, value.timeZone)
        writer.name("time_zone_name")
        stringAdapter.toJson(writer, value.timeZoneName)
        writer.name("time_zone_offset")
        intAdapter.toJson(writer, value.timeZoneOffset)
        writer.name("notify_time_zone_updated")
        booleanAdapter.toJson(writer, value.notifyTimeZoneUpdated)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiTimeZoneUpdate)"
}
