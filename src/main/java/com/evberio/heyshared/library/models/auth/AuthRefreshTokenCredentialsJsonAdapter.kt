/*
 * Moshi adapter for AuthRefreshTokenCredentials. fromJson fills locals by key index and skips
 * unknown keys. It builds the object directly when grant_type was read, and through the reflective
 * defaults constructor otherwise. toJson writes all four keys in a fixed order.
 */
package com.evberio.heyshared.library.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class AuthRefreshTokenCredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<AuthRefreshTokenCredentials>() {
  private val options: JsonReader.Options = JsonReader.Options.of("client_id",
      "refresh_token", "grant_type", "install_id")

  /**
   * Shared by the three non-null String fields: clientId, refreshToken and grantType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "clientId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "installId")

  /**
   * Cached reflective constructor, found on the first read that lacks grant_type. It is volatile
   * so a stored value is visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<AuthRefreshTokenCredentials>? = null

  /**
   * 49 = 21 for the prefix + 27 for the class name + 1.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AuthRefreshTokenCredentials").append(')')
      }

  override fun fromJson(reader: JsonReader): AuthRefreshTokenCredentials {
    var clientId: String? = null
    var refreshToken: String? = null
    var grantType: String? = null
    var installId: String? = null
    // Bit 2, grantType's parameter position, is the only one cleared; a set bit means the default
    // is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->   {
          clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId", "client_id",
              reader)
        }
        1 ->   {
          refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
              "refresh_token", reader)
              }
        2 ->   {
          // An explicit null grant_type throws instead of falling back to "refresh_token".
          grantType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grantType", "grant_type",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 ->   {
          // install_id may be null or absent; both leave null, which is passed explicitly because
          // the parameter has no default.
          installId = nullableStringAdapter.fromJson(reader)
              }
        -1 -> {
          reader.skipName()
          reader.skipValue()
                }
        }
    }
    reader.endObject()
    // All defaulted parameters were read, so the plain constructor works. The cast holds because
    // bit 2 is cleared only after a non-null assignment.
    if (mask0 == 0xfffffffb.toInt()) {
      return AuthRefreshTokenCredentials(
          clientId = clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
          refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token",
              reader),
          grantType = grantType as String,
          installId = installId
      )
      } else {
      // Example: {"client_id":"c","refresh_token":"r"} keeps mask0 at -1. The constructor then
      // gets grantType null with bit 2 set and substitutes "refresh_token".
      val localConstructor: Constructor<AuthRefreshTokenCredentials> = this.constructorRef ?:
            AuthRefreshTokenCredentials::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
          refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
          grantType,
          installId,
          mask0,
          null
      )
    }
  }
  override fun toJson(writer: JsonWriter, value: AuthRefreshTokenCredentials?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }
    writer.beginObject()
    writer.name("client_id")
    stringAdapter.toJson(writer, value.clientId)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.name("grant_type")
    stringAdapter.toJson(writer, value.grantType)
    writer.name("install_id")
    nullableStringAdapter.toJson(writer, value.installId)
    writer.endObject()
  }
}
