/*
 * Converts TimeZonePrefs to and from a JSON object keyed time_zone, time_zone_name,
 * time_zone_offset and auto_time_zone. fromJson reads keys in any order, skips unknown ones and
 * records in a bit mask which of the four it saw. It then calls the constructor directly when all
 * four arrived, or the Kotlin defaults constructor otherwise. toJson writes all four keys, and the
 * cached constructor is the only state kept between calls.
 */
package com.evberio.heyshared.library.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonsupport.JsonFieldExceptions
import java.lang.reflect.Constructor

class TimeZonePrefsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimeZonePrefs>() {

    /**
     * The position of each name is the index selectName returns, so the when branches 0 to 3
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("time_zone", "time_zone_name", "time_zone_offset", "auto_time_zone")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeZone")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "offset")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "autoTimeZone")

    @Volatile
    private var constructorRef: Constructor<TimeZonePrefs>? = null

    override fun toString(): String {
        return buildString(35) { append("GeneratedJsonAdapter(TimeZonePrefs)") }
    }

    override fun fromJson(reader: JsonReader): TimeZonePrefs {
        // Every bit starts set, and each key read clears its own bit, from 0 for time_zone to 3
        // for auto_time_zone; bits left set mark parameters that take declared defaults.
        var mask0 = -1
        reader.beginObject()
        var timeZone: String? = null
        var name: String? = null
        // 0 and false are placeholders for the reflective call; while their bits stay set, the
        // constructor ignores them.
        var offset: Int? = 0
        var autoTimeZone: Boolean? = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    timeZone = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a present key throws rather than counting as
                    // absent.
                    if (timeZone == null) {
                        throw JsonFieldExceptions.missingProperty("timeZone", "time_zone", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw JsonFieldExceptions.missingProperty("name", "time_zone_name", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    offset = intAdapter.fromJson(reader)
                    if (offset == null) {
                        throw JsonFieldExceptions.missingProperty("offset", "time_zone_offset", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    autoTimeZone = booleanAdapter.fromJson(reader)
                    if (autoTimeZone == null) {
                        throw JsonFieldExceptions.missingProperty("autoTimeZone", "auto_time_zone", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is 0xFFFFFFF0, with bits 0 to 3 all cleared, so all four values were assigned and
        // the casts hold. With only time_zone and time_zone_name present, the mask is -4, and
        // offset and autoTimeZone get defaults.
        return if (mask0 == -16) {
            TimeZonePrefs(
                timeZone = timeZone as String,
                name = name as String,
                offset = offset!!,
                autoTimeZone = autoTimeZone!!,
            )
        } else {
            val localConstructor: Constructor<TimeZonePrefs> = this.constructorRef ?: TimeZonePrefs :: class.java.getDeclaredConstructor(String::class.java, String::class.java, Integer.TYPE, java.lang.Boolean.TYPE, Integer.TYPE, JsonFieldExceptions.defaultConstructorMarker).also { this.constructorRef = it }

            localConstructor.newInstance(timeZone, name, offset, autoTimeZone, mask0, /* DefaultConstructorMarker= */ null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TimeZonePrefs?,
    ) {
        // A null TimeZonePrefs throws; writing a JSON null needs a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("time_zone")
        stringAdapter.toJson(writer, value_.timeZone)
        writer.name("time_zone_name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("time_zone_offset")
        intAdapter.toJson(writer, value_.offset)
        writer.name("auto_time_zone")
        booleanAdapter.toJson(writer, value_.autoTimeZone)
        writer.endObject()
    }
}
