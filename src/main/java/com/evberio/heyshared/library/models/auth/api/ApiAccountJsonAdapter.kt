/*
 * Converts ApiAccount to and from a JSON object for Moshi. The delegate adapters for each value
 * type are fetched from the Moshi instance once, at construction, and reused by fromJson and
 * toJson. fromJson fills local variables in a single pass over the keys and checks the required
 * ones only after the object closes.
 */
package com.evberio.heyshared.library.models.auth.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import s6.e_2

@Suppress("RedundantNullableReturnType")
class ApiAccountJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAccount>() {
  /**
   * The index of each string is what the when branches in fromJson match on, so id is 0 and trial
   * is 5; reordering these strings without renumbering the branches would put values into the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "name",
    "purpose",
    "domain",
    "status",
    "trial",
  )

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(
    Long::class.java,
    emptySet(),
    "id",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "name",
  )

  /**
   * One delegate serves both domain and status, and its result is stored even when it is null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "domain",
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
    Boolean::class.java,
    emptySet(),
    "trial",
  )

  override fun toString(): String =
    "GeneratedJsonAdapter(${ApiAccount::class.simpleName})"

  override fun fromJson(reader: JsonReader): ApiAccount {
    var id: Long? = null
    var name: String? = null
    var purpose: String? = null
    var domain: String? = null
    var status: String? = null
    var trial: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not listed, e.g. "plan", and that key is skipped along
      // with its value; if a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // A JSON null on a required key throws here, during the loop, through e_2.m, before the
        // rest of the object is read.
        0 -> id = longAdapter.fromJson(reader) ?: throw e_2.m(
          "id",
          "id",
          reader,
        )
        1 -> name = stringAdapter.fromJson(reader) ?: throw e_2.m(
          "name",
          "name",
          reader,
        )
        2 -> purpose = stringAdapter.fromJson(reader) ?: throw e_2.m(
          "purpose",
          "purpose",
          reader,
        )
        3 -> domain = nullableStringAdapter.fromJson(reader)
        4 -> status = nullableStringAdapter.fromJson(reader)
        5 -> trial = booleanAdapter.fromJson(reader) ?: throw e_2.m(
          "trial",
          "trial",
          reader,
        )
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A required key that never appeared is still null at this point, so building the arguments
    // below throws through e_2.g.
    reader.endObject()
    return ApiAccount(
      id = id ?: throw e_2.g(
        "id",
        "id",
        reader,
      ),
      name = name ?: throw e_2.g(
        "name",
        "name",
        reader,
      ),
      purpose = purpose ?: throw e_2.g(
        "purpose",
        "purpose",
        reader,
      ),
      domain = domain,
      status = status,
      trial = trial ?: throw e_2.g(
        "trial",
        "trial",
        reader,
      ),
    )
  }

  /**
   * A null value throws instead of being written; all six keys are written in a fixed order,
   * whatever order the input had.
   */
  override fun toJson(writer: JsonWriter, value: ApiAccount?) {
    if (value == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }

    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)

    writer.name("name")
    stringAdapter.toJson(writer, value.name)

    writer.name("purpose")
    stringAdapter.toJson(writer, value.purpose)

    writer.name("domain")
    nullableStringAdapter.toJson(writer, value.domain)

    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)

    writer.name("trial")
    booleanAdapter.toJson(writer, value.trial)

    writer.endObject()
  }
}
