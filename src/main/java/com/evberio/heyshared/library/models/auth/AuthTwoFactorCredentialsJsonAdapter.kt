/*
 * Reads and writes AuthTwoFactorCredentials as JSON through Moshi. fromJson gathers the six keys
 * into nullable locals in whatever order they arrive, and skips unknown keys. A bit mask records
 * whether grant_type appeared, and that decides which constructor to use. If grant_type appeared,
 * the plain constructor is called. If not, a cached synthetic constructor supplies the default
 * grant type. toJson writes every property in declaration order.
 */
package com.evberio.heyshared.library.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class AuthTwoFactorCredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<AuthTwoFactorCredentials>() {

    /**
     * This stays null until the first input that lacks grant_type. After that, every later call
     * reuses the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AuthTwoFactorCredentials>? = null

    /**
     * The indices 0 to 5 match the branches in fromJson, with grant_type at index 1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("client_id", "grant_type", "scheme", "sgid", "code", "install_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "clientId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "installId")

    override fun fromJson(reader: JsonReader): AuthTwoFactorCredentials {
        var clientId: String? = null
        var grantType: String? = null
        var scheme: String? = null
        var sgid: String? = null
        var code: String? = null
        var installId: String? = null
        // Bit mask of constructor parameters left at their default values
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options; both its name and its value are
            // skipped, so extra fields are tolerated.
            when (reader.selectName(options)) {
                0 -> {
                    clientId = stringAdapter.fromJson(reader)
                    if (clientId == null) {
                        throw unexpectedNull("clientId", "client_id", reader)
                    }
                }
                1 -> {
                    grantType = stringAdapter.fromJson(reader)
                    if (grantType == null) {
                        throw unexpectedNull("grantType", "grant_type", reader)
                    }
                    // -3 is -1 with bit 1 cleared, which marks grantType, the second constructor
                    // parameter, as supplied.
                    mask = -3
                }
                2 -> {
                    scheme = stringAdapter.fromJson(reader)
                    if (scheme == null) {
                        throw unexpectedNull("scheme", "scheme", reader)
                    }
                }
                3 -> {
                    sgid = stringAdapter.fromJson(reader)
                    if (sgid == null) {
                        throw unexpectedNull("sgid", "sgid", reader)
                    }
                }
                4 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw unexpectedNull("code", "code", reader)
                    }
                }
                5 -> installId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -3 means every parameter is present or nullable, so the plain constructor
        // works. Because the checks run in constructor order, a body missing both scheme and code
        // reports scheme.
        if (mask == -3) {
            if (clientId == null) {
                throw missingProperty("clientId", "client_id", reader)
            }
            // grantType cannot be null here, because the loop throws on a null grant_type; this
            // check only narrows the type.
            if (grantType == null) {
                throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            }
            if (scheme == null) {
                throw missingProperty("scheme", "scheme", reader)
            }
            if (sgid == null) {
                throw missingProperty("sgid", "sgid", reader)
            }
            if (code == null) {
                throw missingProperty("code", "code", reader)
            }
            return AuthTwoFactorCredentials(clientId, grantType, scheme, sgid, code, installId)
        } else {
            // Use the synthetic constructor so omitted parameters get their defaults
            var localConstructor: Constructor<AuthTwoFactorCredentials>? = this.constructorRef
            if (localConstructor == null) {
                // Lists six String parameters in declaration order, then the mask and the marker.
                // This order must match the data class, or getDeclaredConstructor throws
                // NoSuchMethodException.
                val paramTypes: Array<Class<*>> = arrayOf(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER!!,
                )
                localConstructor = AuthTwoFactorCredentials::class.java.getDeclaredConstructor(*paramTypes)
                this.constructorRef = localConstructor
            }
            // These are the same required-key checks as in the other branch, minus grantType,
            // which may legitimately be absent here.
            if (clientId == null) {
                throw missingProperty("clientId", "client_id", reader)
            }
            if (scheme == null) {
                throw missingProperty("scheme", "scheme", reader)
            }
            if (sgid == null) {
                throw missingProperty("sgid", "sgid", reader)
            }
            if (code == null) {
                throw missingProperty("code", "code", reader)
            }
            // Example: a body without grant_type keeps the mask at -1, so bit 1 is set and the
            // null grantType becomes "two_factor_authentication_challenge". The other set bits
            // have no effect, because those parameters have no defaults.
            return localConstructor.newInstance(clientId, grantType, scheme, sgid, code, installId, mask, null)
        }
    }

    /**
     * A null value is rejected here; callers that need nullable output must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: AuthTwoFactorCredentials?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_id")
        stringAdapter.toJson(writer, value.clientId)

        writer.name("grant_type")
        stringAdapter.toJson(writer, value.grantType)

        writer.name("scheme")
        stringAdapter.toJson(writer, value.scheme)

        writer.name("sgid")
        stringAdapter.toJson(writer, value.sgid)

        writer.name("code")
        stringAdapter.toJson(writer, value.code)

        writer.name("install_id")
        nullableStringAdapter.toJson(writer, value.installId)

        writer.endObject()
    }

    /**
     * The capacity of 46 is 21 characters for the prefix, 24 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AuthTwoFactorCredentials").append(')')
    }
}
