/*
 * Maps Account to and from JSON with Moshi, field by field. fromJson walks the object once and
 * sends each name through the options table to a typed sub-adapter, keeping values in nullable
 * locals. Only after the object closes does it check the required fields and build the Account.
 * toJson writes the same six names in the same order.
 */
package com.evberio.heyshared.library.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Account>() {
  /**
   * Index order must match the when branches in fromJson; selectName returns the matching index,
   * or -1 for a name not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "", 
      "name", 
      "purpose", 
      "domain", 
      "status", 
      "trial"
      )

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "domain")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "trial")

  /**
   * Capacity 29 is the exact length of GeneratedJsonAdapter(Account): 21 + 7 + 1.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Account").append(')') }

  override fun fromJson(reader: JsonReader): Account {
    var id: Long? = null
    var name: String? = null
    var purpose: String? = null
    var domain: String? = null
    var status: String? = null
    var trial: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a non-null field fails here via unexpectedNull, while an
        // absent field is only caught later by missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("", "",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        2 -> purpose = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purpose",
            "purpose", reader)
        // domain and status accept null and stay null when absent.
        3 -> domain = nullableStringAdapter.fromJson(reader)
        4 -> status = nullableStringAdapter.fromJson(reader)
        5 -> trial = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trial",
            "trial", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only here, after endObject, so a missing id, name, purpose or
    // trial throws missingProperty; a name repeated in the object overwrites its local, so the
    // last value wins.
    return Account(
        id = id ?: throw Util.missingProperty("", "", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        purpose = purpose ?: throw Util.missingProperty("purpose", "purpose", reader),
        domain = domain,
        status = status,
        trial = trial ?: throw Util.missingProperty("trial", "trial", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Account?) {
    // Nullable values must be handled by wrapping this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("")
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
