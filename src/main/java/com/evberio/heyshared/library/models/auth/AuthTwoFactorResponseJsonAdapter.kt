/*
 * Converts between JSON objects and AuthTwoFactorResponse using Moshi's streaming reader and
 * writer. fromJson walks the object's keys once, matching each against a fixed options table,
 * storing its value in a local and rejecting JSON nulls. After the object closes, it checks that
 * every required key arrived and then builds the result. A bitmask records whether schemes was
 * seen, which decides between the normal constructor and the synthetic one that fills in the
 * default empty list. The synthetic constructor is looked up by reflection once and cached in
 * constructorRef, and toJson writes all eight keys back in a fixed order.
 */
package com.evberio.heyshared.library.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class AuthTwoFactorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthTwoFactorResponse>() {
    /**
     * Order matters here: selectName returns the position of a matched key in this list, and the
     * when branches in fromJson use those positions. Adding or reordering a key therefore means
     * renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "error", "error_description", "sgid", "default_scheme", "default_scheme_human_name",
        "recovery_scheme", "schemes", "uri"
    )

    /**
     * One String adapter is shared by all seven string fields in both directions; the last
     * argument only names the property in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "error")

    /**
     * Built as the parameterized type List<String> so that Moshi resolves an adapter for String
     * elements rather than for a raw list.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "schemes")

    @Volatile
    private var constructorRef: Constructor<AuthTwoFactorResponse>? = null

    /**
     * Capacity 43 is the exact length of the result: 21 characters for the prefix, 21 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AuthTwoFactorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AuthTwoFactorResponse {
        var error: String? = null
        var errorDescription: String? = null
        var sgid: String? = null
        var defaultScheme: String? = null
        var defaultSchemeHumanName: String? = null
        var recoveryScheme: String? = null
        var schemes: List<String>? = null
        var uri: String? = null
        // Starts with every bit set. Bit 6 (0x40) stands for schemes, the constructor parameter at
        // index 6, and reading schemes clears it, so mask0 becomes 0xffffffbf (-65). If schemes
        // never appears, mask0 stays -1 and the set bit tells the synthetic constructor to use the
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one. An explicit JSON null for any known key throws instead of being treated as
            // missing.
            when (reader.selectName(options)) {
                0 -> {
                    error = stringAdapter.fromJson(reader)
                    if (error == null) {
                        throw unexpectedNull("error", "error", reader)
                    }
                }
                1 -> {
                    errorDescription = stringAdapter.fromJson(reader)
                    if (errorDescription == null) {
                        throw unexpectedNull("errorDescription", "error_description", reader)
                    }
                }
                2 -> {
                    sgid = stringAdapter.fromJson(reader)
                    if (sgid == null) {
                        throw unexpectedNull("sgid", "sgid", reader)
                    }
                }
                3 -> {
                    defaultScheme = stringAdapter.fromJson(reader)
                    if (defaultScheme == null) {
                        throw unexpectedNull("defaultScheme", "default_scheme", reader)
                    }
                }
                4 -> {
                    defaultSchemeHumanName = stringAdapter.fromJson(reader)
                    if (defaultSchemeHumanName == null) {
                        throw unexpectedNull("defaultSchemeHumanName", "default_scheme_human_name",
                            reader)
                    }
                }
                5 -> {
                    recoveryScheme = stringAdapter.fromJson(reader)
                    if (recoveryScheme == null) {
                        throw unexpectedNull("recoveryScheme", "recovery_scheme", reader)
                    }
                }
                6 -> {
                    schemes = listOfStringAdapter.fromJson(reader)
                    if (schemes == null) {
                        throw unexpectedNull("schemes", "schemes", reader)
                    }
                    // The bit is cleared only after the null check, so a cleared bit guarantees
                    // that schemes holds a real list.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    uri = stringAdapter.fromJson(reader)
                    if (uri == null) {
                        throw unexpectedNull("uri", "uri", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // unknown keys do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only here, after the object has closed. The cast of schemes is
        // sound on this path because a clear bit 6 means it was set to a non-null list.
        if (mask0 == 0xffffffbf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AuthTwoFactorResponse(
                error = error ?: throw missingProperty("error", "error", reader),
                errorDescription = errorDescription ?: throw missingProperty("errorDescription",
                    "error_description", reader),
                sgid = sgid ?: throw missingProperty("sgid", "sgid", reader),
                defaultScheme = defaultScheme ?: throw missingProperty("defaultScheme",
                    "default_scheme", reader),
                defaultSchemeHumanName = defaultSchemeHumanName ?:
                    throw missingProperty("defaultSchemeHumanName", "default_scheme_human_name",
                        reader),
                recoveryScheme = recoveryScheme ?: throw missingProperty("recoveryScheme",
                    "recovery_scheme", reader),
                schemes = schemes as List<String>,
                uri = uri ?: throw missingProperty("uri", "uri", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AuthTwoFactorResponse> =
                this.constructorRef ?:
                    AuthTwoFactorResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the class's parameter order, then the bitmask and a null marker
            // slot. schemes may be null here because bit 6 is set, which makes the constructor
            // substitute emptyList().
            return localConstructor.newInstance(
                error ?: throw missingProperty("error", "error", reader),
                errorDescription ?: throw missingProperty("errorDescription", "error_description",
                    reader),
                sgid ?: throw missingProperty("sgid", "sgid", reader),
                defaultScheme ?: throw missingProperty("defaultScheme", "default_scheme", reader),
                defaultSchemeHumanName ?: throw missingProperty("defaultSchemeHumanName",
                    "default_scheme_human_name", reader),
                recoveryScheme ?: throw missingProperty("recoveryScheme", "recovery_scheme",
                    reader),
                schemes,
                uri ?: throw missingProperty("uri", "uri", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Every property is written, including an empty schemes list, so the output always has all
     * eight keys. A null value throws because this adapter is not null-safe on its own.
     */
    override fun toJson(writer: JsonWriter, value: AuthTwoFactorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.name("error_description")
        stringAdapter.toJson(writer, value.errorDescription)
        writer.name("sgid")
        stringAdapter.toJson(writer, value.sgid)
        writer.name("default_scheme")
        stringAdapter.toJson(writer, value.defaultScheme)
        writer.name("default_scheme_human_name")
        stringAdapter.toJson(writer, value.defaultSchemeHumanName)
        writer.name("recovery_scheme")
        stringAdapter.toJson(writer, value.recoveryScheme)
        writer.name("schemes")
        listOfStringAdapter.toJson(writer, value.schemes)
        writer.name("uri")
        stringAdapter.toJson(writer, value.uri)
        writer.endObject()
    }
}
