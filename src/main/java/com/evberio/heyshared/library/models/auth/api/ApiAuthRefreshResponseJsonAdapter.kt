/*
 * Reads and writes ApiAuthRefreshResponse as a JSON object with the single key access_token; the
 * property name accessToken is passed to the e_2 calls alongside the wire name.
 */
package com.evberio.heyshared.library.models.auth.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import s6.e_2

@Suppress("RedundantNullableReturnType")
class ApiAuthRefreshResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiAuthRefreshResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("access_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "accessToken",
  )

  override fun toString(): String =
    "GeneratedJsonAdapter(${ApiAuthRefreshResponse::class.simpleName})"

  override fun fromJson(reader: JsonReader): ApiAuthRefreshResponse {
    var accessToken: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for the token throws at once through e_2.m.
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw e_2.m(
          "accessToken",
          "access_token",
          reader,
        )
        -1 -> {
          // selectName leaves an unmatched name unread, so it has to be skipped before its value
          // can be.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no access_token key, e.g. {}, arrives here with accessToken still null and
    // throws through e_2.g.
    return ApiAuthRefreshResponse(
      accessToken = accessToken ?: throw e_2.g(
        "accessToken",
        "access_token",
        reader,
      ),
    )
  }

  /**
   * Writes exactly one key, access_token, and a null value throws NullPointerException.
   */
  override fun toJson(writer: JsonWriter, value: ApiAuthRefreshResponse?) {
    if (value == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }

    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)

    writer.endObject()
  }
}
