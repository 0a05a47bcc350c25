/*
 * Converts between ApiSecondaryHeyMenuItem and a JSON object with the keys title, app_url and
 * icon, using Moshi. fromJson reads the keys in any order into local variables and builds the item
 * once the object closes. toJson writes the three keys back in a fixed order. Title and app_url
 * are required strings, and icon is optional.
 */
package com.evberio.heyshared.library.models.heymenu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonsupport.JsonFieldExceptions.missingProperty
import jsonsupport.JsonFieldExceptions.unexpectedNull

class ApiSecondaryHeyMenuItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSecondaryHeyMenuItem>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is title, 1 is app_url and
     * 2 is icon.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "app_url", "icon")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableApiHeyMenuIconAdapter: JsonAdapter<ApiHeyMenuIcon?> =
        moshi.adapter(ApiHeyMenuIcon::class.java, emptySet(), "icon")
    
    override fun fromJson(reader: JsonReader): ApiSecondaryHeyMenuItem {
        var title: String? = null
        var url: String? = null
        var icon: ApiHeyMenuIcon? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for title fails right away. A repeated key overwrites the value read
                // before it.
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "app_url", reader)
                2 -> icon = nullableApiHeyMenuIconAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for names not in options, so unknown keys are consumed
                    // along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, so a missing title or app_url throws
        // here, while icon stays null when absent.
        return ApiSecondaryHeyMenuItem(
            title = title ?: throw missingProperty("title", "title", reader),
            url = url ?: throw missingProperty("url", "app_url", reader),
            icon = icon
        )
    }
    
    override fun toJson(writer: JsonWriter, value: ApiSecondaryHeyMenuItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("app_url")
        stringAdapter.toJson(writer, value.url)
        writer.name("icon")
        nullableApiHeyMenuIconAdapter.toJson(writer, value.icon)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(ApiSecondaryHeyMenuItem)"
}
