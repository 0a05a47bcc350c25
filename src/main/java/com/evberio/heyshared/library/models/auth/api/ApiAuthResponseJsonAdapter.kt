/*
 * Maps ApiAuthResponse to and from a JSON object whose access_token and refresh_token keys are
 * both required, non-null strings. Both fields share one String delegate, taken from Moshi when
 * the adapter is built.
 */
package com.evberio.heyshared.library.models.auth.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import s6.e_2

@Suppress("RedundantNullableReturnType")
class ApiAuthResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAuthResponse>() {
  /**
   * Position 0 is access_token and position 1 is refresh_token, matching the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "access_token",
    "refresh_token",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "accessToken",
  )

  override fun toString(): String =
    "GeneratedJsonAdapter(${ApiAuthResponse::class.simpleName})"

  override fun fromJson(reader: JsonReader): ApiAuthResponse {
    var accessToken: String? = null
    var refreshToken: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null for either token throws during the loop; an empty string is accepted, since only
        // null is checked.
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw e_2.m(
          "accessToken",
          "access_token",
          reader,
        )
        1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw e_2.m(
          "refreshToken",
          "refresh_token",
          reader,
        )
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys may arrive in any order, and both tokens are checked only after the object closes, so
    // {"access_token":"a"} alone throws through e_2.g for refreshToken.
    return ApiAuthResponse(
      accessToken = accessToken ?: throw e_2.g(
        "accessToken",
        "access_token",
        reader,
      ),
      refreshToken = refreshToken ?: throw e_2.g(
        "refreshToken",
        "refresh_token",
        reader,
      ),
    )
  }

  /**
   * Always writes access_token before refresh_token, whatever order the input had.
   */
  override fun toJson(writer: JsonWriter, value: ApiAuthResponse?) {
    if (value == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }

    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)

    writer.name("refresh_token")
    stringAdapter.toJson(writer, value.refreshToken)

    writer.endObject()
  }
}
