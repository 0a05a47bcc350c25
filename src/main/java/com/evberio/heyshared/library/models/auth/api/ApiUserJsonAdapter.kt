/*
 * Converts ApiUser to and from a JSON object. fromJson reads each known key into a local, skips
 * the rest and checks the required fields. It then builds the user directly, or through a cached
 * reflective constructor that applies the default when auto_responder is absent. The options table
 * and per-type adapters are built once from the given Moshi and reused on every call.
 */
package com.evberio.heyshared.library.models.auth.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiUserJsonAdapter(moshi: Moshi) : JsonAdapter<ApiUser>() {

    @Volatile
    private var constructorRef: Constructor<ApiUser>? = null

    /**
     * A key present with a null value throws unexpectedNull at once, while a required key that
     * never appears throws missingProperty only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): ApiUser {
        var id: Long? = null
        var contact: ApiContact? = null
        var accountId: Long? = null
        var accountPurposeIconUrl: String? = null
        var autoResponder = false
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any unlisted key, which
            // falls to the else branch.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> contact = contactAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contact", "contact", reader)
                2 -> accountId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId", "account_id", reader)
                // The icon URL is nullable and has no default, so a JSON null and a missing key
                // both leave it null.
                3 -> accountPurposeIconUrl = stringAdapter.fromJson(reader)
                4 -> {
                    autoResponder = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoResponder", "auto_responder", reader)
                    // Clears bit 4, the fifth constructor parameter, marking autoResponder as
                    // supplied.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                else -> {
                    // Unknown keys are consumed so the reader stays positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when auto_responder was read; for example,
        // {"id":1,"contact":{…},"account_id":2} leaves mask0 at -1 and takes the reflective path,
        // giving autoResponder false.
        if (mask0 == 0xffffffef.toInt()) {
            return ApiUser(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                contact = contact ?: throw Util.missingProperty("contact", "contact", reader),
                accountId = accountId ?: throw Util.missingProperty("accountId", "account_id", reader),
                accountPurposeIconUrl = accountPurposeIconUrl,
                autoResponder = autoResponder,
            )
        } else {
            // Missing defaulted parameters are filled in by the synthetic default-arguments constructor
            val localConstructor: Constructor<ApiUser> = this.constructorRef
                ?: ApiUser::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    ApiContact::class.java,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; the mask tells the constructor which
            // arguments to replace with defaults.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                contact ?: throw Util.missingProperty("contact", "contact", reader),
                accountId ?: throw Util.missingProperty("accountId", "account_id", reader),
                accountPurposeIconUrl,
                autoResponder,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("contact")
        contactAdapter.toJson(writer, value.contact)
        writer.name("account_id")
        longAdapter.toJson(writer, value.accountId)
        writer.name("account_purpose_icon_url")
        stringAdapter.toJson(writer, value.accountPurposeIconUrl)
        writer.name("auto_responder")
        booleanAdapter.toJson(writer, value.autoResponder)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("ApiUser").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "contact",
        "account_id",
        "account_purpose_icon_url",
        "auto_responder",
    )
    /**
     * One adapter per Kotlin type, so longAdapter serves both id and accountId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "accountPurposeIconUrl")
    private val contactAdapter: JsonAdapter<ApiContact> = moshi.adapter(ApiContact::class.java, emptySet(), "contact")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "autoResponder")
}
