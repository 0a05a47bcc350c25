/*
 * Converts ApiHeyMenu to and from JSON with Moshi and passes each entry to the ApiHeyMenuItem list
 * adapter. fromJson records in mask whether items was read. If so, it calls the plain constructor;
 * if not, it calls the reflectively found defaults constructor, so items becomes the empty list.
 * toJson writes only the items key.
 */
package com.evberio.heyshared.library.models.heymenu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ApiHeyMenuJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiHeyMenu>() {
    /**
     * Index 0 is items; any other key returns -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    private val listOfApiHeyMenuItemAdapter: JsonAdapter<List<ApiHeyMenuItem>> =
        moshi.adapter<List<ApiHeyMenuItem>>(
            Types.newParameterizedType(List::class.java, ApiHeyMenuItem::class.java),
            emptySet(),
            "items",
        )

    /**
     * Caches the defaults constructor after its first lookup; concurrent first calls may each look
     * it up and store an equivalent one.
     */
    @Volatile
    private var constructorRef: Constructor<ApiHeyMenu>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ApiHeyMenu" + ")"
    }

    override fun fromJson(reader: JsonReader): ApiHeyMenu {
        reader.beginObject()
        var items: List<ApiHeyMenuItem>? = null
        // A cleared bit marks a constructor parameter read from JSON; set bits use the default
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    items = listOfApiHeyMenuItemAdapter.fromJson(reader)
                    if (items == null) {
                        // An explicit JSON null for items fails rather than falling back to the
                        // empty default.
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                    // Clears bit 0, which stands for the only constructor parameter, to mark items
                    // as supplied.
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        val result: ApiHeyMenu =
            if (mask == 0xfffffffe.toInt()) {
                val items: List<ApiHeyMenuItem>? = items
                items.let {
                    ApiHeyMenu(
                        items = it as List<ApiHeyMenuItem>,
                    )
                }
            } else {
                val localConstructor: Constructor<ApiHeyMenu>? = this.constructorRef
                val constructor =
                    localConstructor ?: ApiHeyMenu::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }

                constructor.newInstance(
                    items,
                    mask,
                    /* DefaultConstructorMarker */ null,
                )
            }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiHeyMenu?,
    ) {
        // Writing a null menu throws; callers wrap the adapter with nullSafe() to accept nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfApiHeyMenuItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
