/*
 * Moshi adapter for AuthCredentials. fromJson reads the known keys by index and skips the rest,
 * then uses a bitmask to choose between the plain constructor and the reflective defaults
 * constructor. toJson always writes both keys.
 */
package com.evberio.heyshared.library.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class AuthCredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<AuthCredentials>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email_address",
      "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "emailAddress")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "password")

  /**
   * Looked up lazily on the first read that needs defaults, then reused. It is volatile so other
   * threads see the cached value, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AuthCredentials>? = null

  /**
   * 37 is the exact length of the built string: 21 for the prefix, 15 for the name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AuthCredentials").append(')') }

  override fun fromJson(reader: JsonReader): AuthCredentials {
    var emailAddress: String? = null
    var password: String? = null
    // Each set bit marks a parameter that still takes its default; only bit 1, for password, is
    // ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->  {
          // An explicit null email fails here; a missing key fails later, at construction.
          emailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailAddress", "email_address",
              reader)
        }
        1 -> {
          password = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
            }
        -1 -> {
          reader.skipName()
          reader.skipValue()
                }
        }
    }
    reader.endObject()
    // When password was read, the mask is -1 with bit 1 cleared, so no defaults are needed. For
    // {"email_address":"a"} the mask stays -1, and the else path lets password default to null.
    if (mask0 == 0xfffffffd.toInt()) {
      return AuthCredentials(
          emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress", "email_address", reader),
          password = password
      )
      } else {
      val localConstructor: Constructor<AuthCredentials> = this.constructorRef ?:
            AuthCredentials::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          emailAddress ?: throw Util.missingProperty("emailAddress", "email_address", reader),
          password,
          mask0,
          null
      )
    }
  }
  override fun toJson(writer: JsonWriter, value: AuthCredentials?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }
    writer.beginObject()
    writer.name("email_address")
    stringAdapter.toJson(writer, value.emailAddress)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value.password)
    writer.endObject()
  }
}
