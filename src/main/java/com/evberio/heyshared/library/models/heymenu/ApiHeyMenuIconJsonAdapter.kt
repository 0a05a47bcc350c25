/*
 * Converts ApiHeyMenuIcon to and from JSON with Moshi. fromJson walks the object, matches each key
 * against a fixed option table, fills two nullable locals and then builds the icon. toJson writes
 * both fields in order, and both fields share one nullable String adapter.
 */
package com.evberio.heyshared.library.models.heymenu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiHeyMenuIconJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiHeyMenuIcon>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "android_url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "name")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ApiHeyMenuIcon" + ")"
    }

    override fun fromJson(reader: JsonReader): ApiHeyMenuIcon {
        reader.beginObject()
        var name: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, 0 for name and 1 for android_url, or
            // -1 for any other key; that key's name and value are skipped, so unknown fields are
            // ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Absent keys leave their variable null, and a repeated key keeps the last value read.
        return ApiHeyMenuIcon(
            name = name,
            url = url,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiHeyMenuIcon?,
    ) {
        // Writing a null icon throws; callers wrap the adapter with nullSafe() to accept nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("android_url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
