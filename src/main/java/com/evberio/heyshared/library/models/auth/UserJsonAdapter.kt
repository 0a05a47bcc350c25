/*
 * Converts User to and from a JSON object keyed id, contact, account_id, account_purpose_icon_url
 * and auto_responder. fromJson gathers each key into a nullable local, skipping unknown keys. It
 * then requires id, contact and account_id, and picks a constructor by whether auto_responder
 * appeared. contact goes through Moshi's adapter for Contact. toJson writes all five keys,
 * including a null icon URL, and the cached defaults constructor is the only state kept between
 * calls.
 */
package com.evberio.heyshared.library.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonsupport.JsonFieldExceptions
import java.lang.reflect.Constructor

class UserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<User>() {

    /**
     * The positions here are the indexes matched by the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "contact", "account_id", "account_purpose_icon_url", "auto_responder")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet(), "id")

    private val contactAdapter: JsonAdapter<Contact> = moshi.adapter(Contact::class.java, emptySet(), "contact")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "accountPurposeIconUrl")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "autoResponder")

    @Volatile
    private var constructorRef: Constructor<User>? = null

    override fun toString(): String {
        return buildString(26) { append("GeneratedJsonAdapter(User)") }
    }

    override fun fromJson(reader: JsonReader): User {
        // Only bit 4 is ever cleared: autoResponder, the fifth parameter, is the only one with a
        // default. Bits set for the other parameters are ignored by the defaults constructor,
        // since those parameters have no defaults.
        var mask0 = -1
        reader.beginObject()
        var id: Long? = null
        var contact: Contact? = null
        var accountId: Long? = null
        var accountPurposeIconUrl: String? = null
        // false is a placeholder; on the defaults path bit 4 stays set, so User's own default
        // applies.
        var autoResponder: Boolean? = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = longAdapter.fromJson(reader)
                    // A JSON null for id, contact, account_id or auto_responder throws at once; a
                    // missing key is reported later by missingRequired.
                    if (id == null) {
                        throw JsonFieldExceptions.missingProperty("id", "id", reader)
                    }
                }

                1 -> {
                    contact = contactAdapter.fromJson(reader)
                    if (contact == null) {
                        throw JsonFieldExceptions.missingProperty("contact", "contact", reader)
                    }
                }

                2 -> {
                    accountId = longAdapter.fromJson(reader)
                    if (accountId == null) {
                        throw JsonFieldExceptions.missingProperty("accountId", "account_id", reader)
                    }
                }

                // The icon URL has no default and accepts JSON null, so a missing key and an
                // explicit null both give null.
                3 -> accountPurposeIconUrl = nullableStringAdapter.fromJson(reader)
                4 -> {
                    autoResponder = booleanAdapter.fromJson(reader)
                    if (autoResponder == null) {
                        throw JsonFieldExceptions.missingProperty("autoResponder", "auto_responder", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffef is -17, all bits but bit 4. A payload with id, contact and account_id but no
        // auto_responder leaves mask0 at -1, fails this test and reaches the defaults constructor,
        // which sets autoResponder to false.
        if (mask0 == 0xffffffef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return User(
                id = id ?: throw JsonFieldExceptions.missingRequired("id", "id", reader),
                contact = contact ?: throw JsonFieldExceptions.missingRequired("contact", "contact", reader),
                accountId = accountId
                    ?: throw JsonFieldExceptions.missingRequired("accountId", "account_id", reader),
                accountPurposeIconUrl = accountPurposeIconUrl,
                autoResponder = autoResponder!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (since some parameters have
            // declared default values).
            val localConstructor: Constructor<User> = this.constructorRef ?: User :: class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Contact::class.java, Long::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, JsonFieldExceptions.defaultConstructorMarker).also { this.constructorRef = it }

            // The required values are checked here too, because this branch bypasses the direct
            // call. The mask and a null marker fill the two trailing parameters that Kotlin adds
            // for defaults.
            return localConstructor.newInstance(
                id ?: throw JsonFieldExceptions.missingRequired("id", "id", reader),
                contact ?: throw JsonFieldExceptions.missingRequired("contact", "contact", reader),
                accountId ?: throw JsonFieldExceptions.missingRequired("accountId", "account_id", reader),
                accountPurposeIconUrl,
                autoResponder,
                mask0,
                /* DefaultConstructorMarker= */ null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: User?,
    ) {
        // A null User throws; callers needing JSON null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("contact")
        contactAdapter.toJson(writer, value_.contact)
        writer.name("account_id")
        longAdapter.toJson(writer, value_.accountId)
        writer.name("account_purpose_icon_url")
        nullableStringAdapter.toJson(writer, value_.accountPurposeIconUrl)
        writer.name("auto_responder")
        booleanAdapter.toJson(writer, value_.autoResponder)
        writer.endObject()
    }
}
