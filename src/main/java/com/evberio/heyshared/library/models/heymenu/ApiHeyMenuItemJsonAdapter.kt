/*
 * Converts ApiHeyMenuItem to and from JSON with Moshi. fromJson reads each key into a nullable
 * local and throws on a missing title or on an explicit null for title, menu_items or isCollapsed.
 * It then builds the item with the plain constructor when menu_items was present, or otherwise
 * with the Kotlin defaults constructor found by reflection, which supplies the empty list.
 * isCollapsed is not a constructor parameter, so it is assigned after construction. toJson writes
 * all six fields in a fixed order.
 */
package com.evberio.heyshared.library.models.heymenu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ApiHeyMenuItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiHeyMenuItem>() {
    /**
     * Option indices 0 to 5 follow this order and select the when branches in fromJson, so
     * reordering the names requires renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "app_url", "icon", "platform", "menu_items", "isCollapsed")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "url")

    private val nullableApiHeyMenuIconAdapter: JsonAdapter<ApiHeyMenuIcon?> =
        moshi.adapter<ApiHeyMenuIcon?>(ApiHeyMenuIcon::class.java, emptySet(), "icon")

    private val listOfApiSecondaryHeyMenuItemAdapter: JsonAdapter<List<ApiSecondaryHeyMenuItem>> =
        moshi.adapter<List<ApiSecondaryHeyMenuItem>>(
            Types.newParameterizedType(List::class.java, ApiSecondaryHeyMenuItem::class.java),
            emptySet(),
            "menuItems",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isCollapsed")

    /**
     * Caches the reflectively found defaults constructor. Volatile makes a stored value visible to
     * other threads, and concurrent first calls may each look it up and store an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiHeyMenuItem>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ApiHeyMenuItem" + ")"
    }

    override fun fromJson(reader: JsonReader): ApiHeyMenuItem {
        reader.beginObject()
        var title: String? = null
        var url: String? = null
        var icon: ApiHeyMenuIcon? = null
        var platform: String? = null
        var menuItems: List<ApiSecondaryHeyMenuItem>? = null
        var isCollapsed: Boolean? = null
        // A cleared bit marks a constructor parameter read from JSON; set bits use the default
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // A JSON null for title fails here at once, while an absent title is caught
                    // later by missingProperty.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                // url, icon and platform have no defaults, so an absent key and a JSON null both
                // leave them null.
                1 -> url = nullableStringAdapter.fromJson(reader)

                2 ->
                    icon = nullableApiHeyMenuIconAdapter.fromJson(reader)

                3 -> platform = nullableStringAdapter.fromJson(reader)

                4 -> {
                    menuItems = listOfApiSecondaryHeyMenuItemAdapter.fromJson(reader)
                    if (menuItems == null) {
                        throw Util.unexpectedNull("menuItems", "menu_items", reader)
                    }
                    // Clears bit 4, which stands for the fifth constructor parameter, menuItems;
                    // 0xffffffef is -1 with only 0x10 cleared.
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    isCollapsed = booleanAdapter.fromJson(reader)
                    // Like title, an explicit null here fails instead of keeping the false
                    // default.
                    if (isCollapsed == null) {
                        throw Util.unexpectedNull("isCollapsed", "isCollapsed", reader)
                    }
                }
            }
        }
        reader.endObject()
        val result: ApiHeyMenuItem =
            if (mask == 0xffffffef.toInt()) {
                val title: String = title ?: throw Util.missingProperty("title", "title", reader)
                val menuItems: List<ApiSecondaryHeyMenuItem>? = menuItems
                // The cast cannot fail, because this branch is reached only after menu_items was
                // read and null-checked.
                menuItems.let {
                    ApiHeyMenuItem(
                        title = title,
                        url = url,
                        icon = icon,
                        platform = platform,
                        menuItems = it as List<ApiSecondaryHeyMenuItem>,
                    )
                }
            } else {
                // The parameter types match the Kotlin defaults constructor: the five declared
                // parameters, then an Int mask, then a DefaultConstructorMarker.
                val localConstructor: Constructor<ApiHeyMenuItem> =
                    this.constructorRef ?: ApiHeyMenuItem::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        ApiHeyMenuIcon::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        this.constructorRef = it
                    }
                val title: String = title ?: throw Util.missingProperty("title", "title", reader)
                // With bit 4 set in mask, the constructor ignores the null menuItems and uses
                // emptyList(). The other parameters have no defaults, so their bits have no
                // effect.
                localConstructor.newInstance(
                    title,
                    url,
                    icon,
                    platform,
                    menuItems,
                    mask,
                    /* DefaultConstructorMarker */ null,
                )
            }
        // Only a value present in the JSON replaces the false set by the class; a missing key
        // keeps false.
        if (isCollapsed != null) {
            result.isCollapsed = isCollapsed
        }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiHeyMenuItem?,
    ) {
        // Writing a null item throws; callers wrap the adapter with nullSafe() to accept nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("app_url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("icon")
        nullableApiHeyMenuIconAdapter.toJson(writer, value.icon)
        writer.name("platform")
        nullableStringAdapter.toJson(writer, value.platform)
        writer.name("menu_items")
        listOfApiSecondaryHeyMenuItemAdapter.toJson(writer, value.menuItems)
        // isCollapsed is written out, so an item read back through fromJson keeps its collapsed
        // state.
        writer.name("isCollapsed")
        booleanAdapter.toJson(writer, value.isCollapsed)
        writer.endObject()
    }
}
