/*
 * Converts an AuthRevocation to and from a JSON object whose client_id and token keys are both
 * required non-null strings. fromJson reads the keys in any order into local variables and skips
 * unknown keys. Only after the object closes does it check for keys that never appeared. toJson
 * always writes both keys in the same fixed order. The options table and the string adapter are
 * built once per adapter instance and reused on every call.
 */
package com.evberio.heyshared.library.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AuthRevocationJsonAdapter(moshi: Moshi) : JsonAdapter<AuthRevocation>() {
    /**
     * selectName returns the index of the key in this list, so 0 means client_id and 1 means
     * token; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client_id", "token")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clientId")

    override fun fromJson(reader: JsonReader): AuthRevocation {
        var clientId: String? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, because each
            // branch just reassigns the local.
            when (reader.selectName(options)) {
                0 -> {
                    clientId = stringAdapter.fromJson(reader)
                    if (clientId == null) {
                        throw unexpectedNull("clientId", "client_id", reader)
                    }
                }
                1 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw unexpectedNull("token", "token", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit JSON null has already thrown inside the loop, so these checks only catch
        // keys that were absent from the object.
        if (clientId == null) {
            throw missingProperty("clientId", "client_id", reader)
        }
        if (token == null) {
            throw missingProperty("token", "token", reader)
        }
        return AuthRevocation(
            clientId = clientId,
            token = token,
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthRevocation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_id")
        stringAdapter.toJson(writer, value.clientId)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    /**
     * The capacity of 36 is the exact length of the result: 21 characters for the prefix, 14 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AuthRevocation").append(')')
    }
}
