/*
 * Reads and writes AuthSignedCredentials as JSON through Moshi. fromJson collects each known key
 * into a nullable local and uses a bit mask to record whether grant_type was seen. If it was, the
 * plain constructor is called. If it was not, a synthetic constructor found by reflection fills in
 * the "password" default. That constructor is looked up the first time it is needed and cached in
 * constructorRef for later calls. toJson writes all four keys in declaration order.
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

class AuthSignedCredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<AuthSignedCredentials>() {
    /**
     * This cache is filled lazily. Concurrent first calls may each do the lookup, and whichever
     * result gets stored is used afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<AuthSignedCredentials>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("client_id", "sig", "grant_type", "install_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "clientId")

    /**
     * Only install_id goes through this adapter, so an explicit JSON null for that key is kept as
     * null rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "installId")

    override fun fromJson(reader: JsonReader): AuthSignedCredentials {
        var clientId: String? = null
        var sig: String? = null
        var grantType: String? = null
        var installId: String? = null
        // Bit mask of constructor parameters left at their default values
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    clientId = stringAdapter.fromJson(reader)
                    if (clientId == null) {
                        throw unexpectedNull("clientId", "client_id", reader)
                    }
                }
                1 -> {
                    sig = stringAdapter.fromJson(reader)
                    if (sig == null) {
                        throw unexpectedNull("sig", "sig", reader)
                    }
                }
                2 -> {
                    grantType = stringAdapter.fromJson(reader)
                    if (grantType == null) {
                        throw unexpectedNull("grantType", "grant_type", reader)
                    }
                    // -5 is -1 with bit 2 cleared, which marks grantType, the third constructor
                    // parameter, as supplied.
                    mask = -5
                }
                // An absent install_id and a null install_id both leave installId null, because
                // that parameter has no default.
                3 -> installId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // grantType is the only parameter with a default, so a mask of -5 means nothing needs
        // defaulting and the ordinary constructor is enough.
        if (mask == -5) {
            if (clientId == null) {
                throw missingProperty("clientId", "client_id", reader)
            }
            if (sig == null) {
                throw missingProperty("sig", "sig", reader)
            }
            // grantType cannot be null when the mask is -5, because the loop throws on a null
            // grant_type; this check narrows the type for the call below.
            if (grantType == null) {
                throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            }
            return AuthSignedCredentials(clientId, sig, grantType, installId)
        } else {
            // Use the synthetic constructor so omitted parameters get their defaults
            var localConstructor: Constructor<AuthSignedCredentials>? = this.constructorRef
            if (localConstructor == null) {
                // Matches the synthetic constructor's signature: the four properties in order,
                // then the int mask, then the marker type.
                val paramTypes: Array<Class<*>> = arrayOf(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER!!,
                )
                localConstructor = AuthSignedCredentials::class.java.getDeclaredConstructor(*paramTypes)
                this.constructorRef = localConstructor
            }
            if (clientId == null) {
                throw missingProperty("clientId", "client_id", reader)
            }
            if (sig == null) {
                throw missingProperty("sig", "sig", reader)
            }
            // Example: with the mask still at -1, bit 2 is set, so the constructor ignores the
            // null grantType and uses "password" instead. The trailing null fills the marker slot.
            return localConstructor.newInstance(clientId, sig, grantType, installId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AuthSignedCredentials?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_id")
        stringAdapter.toJson(writer, value.clientId)

        writer.name("sig")
        stringAdapter.toJson(writer, value.sig)

        writer.name("grant_type")
        stringAdapter.toJson(writer, value.grantType)

        // With a writer that has serializeNulls off, a null installId drops both this name and its
        // value; with serializeNulls on, it is written as null.
        writer.name("install_id")
        nullableStringAdapter.toJson(writer, value.installId)

        writer.endObject()
    }

    /**
     * The capacity of 43 is 21 characters for the prefix, 21 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AuthSignedCredentials").append(')')
    }
}
