/*
 * Converts between JSON objects and Contact using Moshi's streaming reader and writer. fromJson
 * reads each key into a nullable local, matching it by its position in the options table. After
 * the object closes, it checks that every required key was present and then calls the Contact
 * constructor directly. Contact has no default parameter values, so there is no bitmask and no
 * reflective constructor path. toJson writes the eight keys in a fixed order.
 */
package com.evberio.heyshared.library.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ContactJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Contact>() {
    /**
     * Positions in this list are the branch numbers in fromJson's when, so keep the two in step
     * when keys change.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "email_address",
        "avatar_url", "initials", "avatar_background_color", "contactable_type", "updated_at")

    /**
     * Adapter for the primitive long type. The id local is a boxed Long? so that null can mean the
     * key was never seen.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Separate adapter that accepts a JSON null, used only for updated_at, the one property that
     * is allowed to be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "updatedAt")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Contact").append(')')
    }

    override fun fromJson(reader: JsonReader): Contact {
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
            // A repeated key overwrites the earlier value. A JSON null on any key other than
            // updated_at throws immediately.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    emailAddress = stringAdapter.fromJson(reader)
                    if (emailAddress == null) {
                        throw unexpectedNull("emailAddress", "email_address", reader)
                    }
                }
                3 -> {
                    avatarUrl = stringAdapter.fromJson(reader)
                    if (avatarUrl == null) {
                        throw unexpectedNull("avatarUrl", "avatar_url", reader)
                    }
                }
                4 -> {
                    initials = stringAdapter.fromJson(reader)
                    if (initials == null) {
                        throw unexpectedNull("initials", "initials", reader)
                    }
                }
                5 -> {
                    avatarBackgroundColor = stringAdapter.fromJson(reader)
                    if (avatarBackgroundColor == null) {
                        throw unexpectedNull("avatarBackgroundColor", "avatar_background_color",
                            reader)
                    }
                }
                6 -> {
                    contactableType = stringAdapter.fromJson(reader)
                    if (contactableType == null) {
                        throw unexpectedNull("contactableType", "contactable_type", reader)
                    }
                }
                // No null check here: an explicit null and an absent key both leave updatedAt
                // null, and neither raises an error.
                7 -> updatedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped along with any nested value, so extra fields do not
                    // stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing required key throws here, naming both the Kotlin property and the JSON key;
        // updatedAt is passed through unchanged.
        return Contact(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            emailAddress = emailAddress ?: throw missingProperty("emailAddress", "email_address",
                reader),
            avatarUrl = avatarUrl ?: throw missingProperty("avatarUrl", "avatar_url", reader),
            initials = initials ?: throw missingProperty("initials", "initials", reader),
            avatarBackgroundColor = avatarBackgroundColor ?:
                throw missingProperty("avatarBackgroundColor", "avatar_background_color",
                    reader),
            contactableType = contactableType ?: throw missingProperty("contactableType",
                "contactable_type", reader),
            updatedAt = updatedAt
        )
    }

    /**
     * A null Contact throws, so callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Contact?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("email_address")
        stringAdapter.toJson(writer, value.emailAddress)
        writer.name("avatar_url")
        stringAdapter.toJson(writer, value.avatarUrl)
        writer.name("initials")
        stringAdapter.toJson(writer, value.initials)
        writer.name("avatar_background_color")
        stringAdapter.toJson(writer, value.avatarBackgroundColor)
        writer.name("contactable_type")
        stringAdapter.toJson(writer, value.contactableType)
        writer.name("updated_at")
        // When updatedAt is null, whether the updated_at key appears in the output depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }
}
