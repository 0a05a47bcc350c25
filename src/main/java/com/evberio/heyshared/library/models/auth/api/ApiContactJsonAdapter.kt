/*
 * Reads and writes ApiContact as a JSON object with snake_case keys through Moshi, using one
 * adapter per value type, each looked up once from the Moshi passed in. fromJson collects each
 * known key into a local variable, skips unknown keys, and builds ApiContact only after the object
 * ends, so the order of keys in the input does not matter. toJson writes the eight keys back under
 * the same names in a fixed order.
 */
package com.evberio.heyshared.library.models.auth.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import jsonsupport.JsonFieldExceptions

class ApiContactJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiContact>() {
    /**
     * The position of each name here is the index selectName returns, so it must match the when
     * branches in fromJson. Reordering or inserting a key without shifting those branches would
     * store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "email_address",
        "avatar_url", "initials", "avatar_background_color", "contactable_type", "updated_at")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "updatedAt")

    override fun toString(): String = "GeneratedJsonAdapter(ApiContact)"

    /**
     * Every field except updated_at is required. A JSON null for one of them throws from
     * unexpectedNull while reading, and a missing key throws from missingProperty when the object
     * is built. If a key appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader): ApiContact? {
        var id: Long? = null
        var name: String? = null
        var emailAddress: String? = null
        var avatarUrl: String? = null
        var initials: String? = null
        var avatarBackgroundColor: String? = null
        var contactableType: String? = null
        var updatedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw JsonFieldExceptions.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw JsonFieldExceptions.unexpectedNull("name",
                        "name", reader)
                2 -> emailAddress = stringAdapter.fromJson(reader) ?: throw JsonFieldExceptions.unexpectedNull(
                        "emailAddress", "email_address", reader)
                3 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw JsonFieldExceptions.unexpectedNull(
                        "avatarUrl", "avatar_url", reader)
                4 -> initials = stringAdapter.fromJson(reader) ?: throw JsonFieldExceptions.unexpectedNull(
                        "initials", "initials", reader)
                5 -> avatarBackgroundColor = stringAdapter.fromJson(reader) ?:
                        throw JsonFieldExceptions.unexpectedNull("avatarBackgroundColor", "avatar_background_color",
                        reader)
            6 -> contactableType = stringAdapter.fromJson(reader) ?: throw JsonFieldExceptions.unexpectedNull(
                    "contactableType", "contactable_type", reader)
            // updated_at is the only nullable field, so a JSON null and a missing key both leave
            // it null.
            7 -> updatedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Calling skipValue after skipName drops the whole unknown entry, nested
                    // content included. This leaves the reader on the next key, so extra keys are
                    // ignored rather than causing a failure.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the required fields are checked, so the reader is already past
        // this object when the constructor is called.
        reader.endObject()
        return ApiContact(
            id = id ?: throw JsonFieldExceptions.missingProperty("id", "id", reader),
            name = name ?: throw JsonFieldExceptions.missingProperty("name", "name", reader),
            emailAddress = emailAddress ?: throw JsonFieldExceptions.missingProperty("emailAddress",
                    "email_address", reader),
            avatarUrl = avatarUrl ?: throw JsonFieldExceptions.missingProperty("avatarUrl", "avatar_url", reader),
            initials = initials ?: throw JsonFieldExceptions.missingProperty("initials", "initials", reader),
            avatarBackgroundColor = avatarBackgroundColor ?:
                    throw JsonFieldExceptions.missingProperty("avatarBackgroundColor", "avatar_background_color",
                    reader),
            contactableType = contactableType ?: throw JsonFieldExceptions.missingProperty("contactableType",
                    "contactable_type", reader),
            updatedAt = updatedAt
        )
    }

    /**
     * Writing a null ApiContact throws instead of emitting JSON null; nullSafe() is needed for
     * that. For updated_at, a null value is passed to the writer, and the writer's serializeNulls
     * setting decides whether the key appears.
     */
    override fun toJson(writer: JsonWriter, value_: ApiContact?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("email_address")
        stringAdapter.toJson(writer, value_.emailAddress)
        writer.name("avatar_url")
        stringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("initials")
        stringAdapter.toJson(writer, value_.initials)
        writer.name("avatar_background_color")
        stringAdapter.toJson(writer, value_.avatarBackgroundColor)
        writer.name("contactable_type")
        stringAdapter.toJson(writer, value_.contactableType)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
