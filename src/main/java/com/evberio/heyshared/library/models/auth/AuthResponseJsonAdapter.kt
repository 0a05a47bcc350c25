/*
 * Moshi adapter for AuthResponse, whose three parameters all have defaults. fromJson clears one
 * mask bit for each key it reads. It uses the plain constructor only when all three keys were
 * present, and the reflective defaults constructor otherwise. toJson writes every key.
 */
package com.evberio.heyshared.library.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class AuthResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("access_token",
      "refresh_token", "cookies")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accessToken")

  /**
   * Reads the JSON "cookies" array, which is separate from the Set-Cookie headers.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "cookies")

  @Volatile
  private var constructorRef: Constructor<AuthResponse>? = null

  /**
   * 34 = 21 for the prefix + 12 for the class name + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AuthResponse").append(')') }

  override fun fromJson(reader: JsonReader): AuthResponse {
    var accessToken: String? = null
    var refreshToken: String? = null
    var cookies: List<String>? = null
    // Bits 0, 1 and 2 stand for accessToken, refreshToken and cookies; a set bit means the default
    // is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accessToken = nullableStringAdapter.fromJson(reader)
          // An explicit null still clears the bit, which gives null just as the default would.
          mask0 = mask0 and 0xfffffffe.toInt()
            }
        1 -> {
          refreshToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
                }
        2 -> {
          // A null cookies value throws instead of defaulting to an empty list.
          cookies = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cookies", "cookies",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
          }
        -1 -> {
          reader.skipName()
          reader.skipValue()
                }
        }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with bits 0 to 2 cleared. The cookies cast holds because bit 2 is cleared
    // only after a non-null read.
    if (mask0 == 0xfffffff8.toInt()) {
      return AuthResponse(
          accessToken = accessToken,
          refreshToken = refreshToken,
          cookies = cookies as List<String>
      )
      } else {
      // Example: {"access_token":"a"} leaves mask0 at 0xfffffffe, so refreshToken defaults to null
      // and cookies to an empty list.
      val localConstructor: Constructor<AuthResponse> = this.constructorRef ?: AuthResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          accessToken,
          refreshToken,
          cookies,
          mask0,
          null
      )
      }
  }

  override fun toJson(writer: JsonWriter, value: AuthResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }
    writer.beginObject()
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value.accessToken)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value.refreshToken)
    writer.name("cookies")
    listOfStringAdapter.toJson(writer, value.cookies)
    writer.endObject()
  }
}
