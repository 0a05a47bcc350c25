/*
 * Moshi adapter for AuthCodeCredentials. It reads one JSON object into nullable locals and records
 * in a bitmask whether the defaulted grant_type was seen. It then builds the object either through
 * the primary constructor or through Kotlin's synthetic defaults constructor, which it finds by
 * reflection and caches. toJson writes all seven names in declaration order.
 */
package com.evberio.heyshared.library.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthCodeCredentialsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthCodeCredentials>() {
  /**
   * Option indices 0 to 6 line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("grant_type", "client_id",
      "redirect_uri", "state", "code_verifier", "code", "install_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "grantType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "installId")

  @Volatile
  private var constructorRef: Constructor<AuthCodeCredentials>? = null

  /**
   * 41 is 21 for GeneratedJsonAdapter( plus 19 for AuthCodeCredentials plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("AuthCodeCredentials").append(')') }

  override fun fromJson(reader: JsonReader): AuthCodeCredentials {
    var grantType: String? = null
    var clientId: String? = null
    var redirectUri: String? = null
    var state: String? = null
    var codeVerifier: String? = null
    var code: String? = null
    var installId: String? = null
    // A set bit 0 means grantType still needs its default; all bits start set (-1), and reading
    // grant_type clears bit 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          grantType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grantType",
              "grant_type", reader)
          mask0 = mask0 and 0x1.inv()
        }

        // An explicit null for a required string throws unexpectedNull at once.
        1 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
            "client_id", reader)
        2 -> redirectUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectUri",
            "redirect_uri", reader)
        3 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        4 -> codeVerifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeVerifier",
            "code_verifier", reader)
        5 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        6 -> installId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with only bit 0 cleared, so grant_type was read and the plain constructor
    // works; the cast cannot fail because branch 0 assigns only non-null values.
    if (mask0 == 0xfffffffe.toInt()) {
      return AuthCodeCredentials(
          grantType = grantType as String,
          clientId = clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
          redirectUri = redirectUri ?: throw Util.missingProperty("redirectUri", "redirect_uri",
              reader),
          state = state ?: throw Util.missingProperty("state", "state", reader),
          codeVerifier = codeVerifier ?: throw Util.missingProperty("codeVerifier",
              "code_verifier", reader),
          code = code ?: throw Util.missingProperty("code", "code", reader),
          installId = installId
      )
    } else {
      // Example: JSON without grant_type leaves mask0 at -1, so bit 0 stays set, and the defaults
      // constructor fills grantType with authorization_code while null is passed in its slot.
      var localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        // The synthetic constructor takes the seven properties, the Int mask and a
        // DefaultConstructorMarker, which is passed as null below.
        localConstructorRef = AuthCodeCredentials::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      // Required fields are still checked as the arguments are evaluated, so a missing client_id
      // throws missingProperty before any constructor runs.
      return localConstructorRef.newInstance(
          grantType,
          clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
          redirectUri ?: throw Util.missingProperty("redirectUri", "redirect_uri", reader),
          state ?: throw Util.missingProperty("state", "state", reader),
          codeVerifier ?: throw Util.missingProperty("codeVerifier", "code_verifier", reader),
          code ?: throw Util.missingProperty("code", "code", reader),
          installId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AuthCodeCredentials?) {
    // Null values need nullSafe(); this adapter rejects them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("grant_type")
    stringAdapter.toJson(writer, value.grantType)
    writer.name("client_id")
    stringAdapter.toJson(writer, value.clientId)
    writer.name("redirect_uri")
    stringAdapter.toJson(writer, value.redirectUri)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.name("code_verifier")
    stringAdapter.toJson(writer, value.codeVerifier)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("install_id")
    nullableStringAdapter.toJson(writer, value.installId)
    writer.endObject()
  }
}
