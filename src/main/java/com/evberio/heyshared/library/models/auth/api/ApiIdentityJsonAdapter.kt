/*
 * Converts ApiIdentity to and from a JSON object with Moshi, using one adapter per value type,
 * including adapters for ApiContact, the ApiUser and ApiAccount lists, and ApiTimeFormat. fromJson
 * gathers each known key into a local variable, skips unknown keys, and uses a bit mask to track
 * whether all_users was present, since it is the one constructor parameter with a default. If
 * all_users was present, ApiIdentity is built directly. Otherwise the Kotlin defaults constructor
 * is found by reflection, cached in constructorRef, and called with the mask so that users falls
 * back to its default. toJson writes all thirteen keys in a fixed order.
 */
package com.evberio.heyshared.library.models.auth.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import jsonsupport.JsonFieldExceptions

class ApiIdentityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiIdentity>() {
    /**
     * The index in this list is what selectName returns, and it must line up with the when
     * branches. all_users sits at index 4, which is also the bit cleared in mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "avatar_url",
        "primary_contact", "all_users", "accounts", "icon_url", "first_week_day", "time_format",
        "time_zone", "time_zone_name", "time_zone_offset", "auto_time_zone")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val nullableApiContactAdapter: JsonAdapter<ApiContact?> =
        moshi.adapter(ApiContact::class.java, emptySet(), "primaryContact")

    private val listOfApiUserAdapter: JsonAdapter<List<ApiUser>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, ApiUser::class.java), emptySet(), "users")

    private val listOfApiAccountAdapter: JsonAdapter<List<ApiAccount>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiAccount::class.java),
        emptySet(), "accounts")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "iconUrl")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "firstWeekDay")

    private val nullableApiTimeFormatAdapter: JsonAdapter<ApiTimeFormat?> =
        moshi.adapter(ApiTimeFormat::class.java, emptySet(), "timeFormat")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "autoTimeZone")

    @Volatile
    private var constructorRef: Constructor<ApiIdentity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ApiIdentity)"

    override fun fromJson(reader: JsonReader): ApiIdentity? {
        var id: Long? = null
        var name: String? = null
        var avatarUrl: String? = null
        var primaryContact: ApiContact? = null
        var users: List<ApiUser>? = null
        var accounts: List<ApiAccount>? = null
        var iconUrl: String? = null
        var firstWeekDay: Int? = null
        var timeFormat: ApiTimeFormat? = null
        var timeZone: String? = null
        var timeZoneName: String? = null
        var timeZoneOffset: Int? = null
        var autoTimeZone: Boolean? = null
        // mask starts with every bit set, meaning "use the default" for each parameter. Only bit 4
        // (0x10), which stands for users, is ever cleared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw JsonFieldExceptions.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw JsonFieldExceptions.unexpectedNull("name",
                        "name", reader)
                2 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw JsonFieldExceptions.unexpectedNull(
                        "avatarUrl", "avatar_url", reader)
                // primary_contact may be null or absent, and either case leaves primaryContact
                // null.
                3 -> primaryContact = nullableApiContactAdapter.fromJson(reader)
                4 -> {
                    users = listOfApiUserAdapter.fromJson(reader) ?: throw JsonFieldExceptions.unexpectedNull(
                            "users", "all_users", reader)
                    // 0xffffffef is -1 with bit 4 cleared. After all_users is read, mask becomes
                    // -1 and 0xffffffef.toInt(), which is -17.
                    mask = mask and 0xffffffef.toInt()
                }
                // accounts has no default, so unlike all_users, a missing accounts key throws when
                // the object is built.
                5 -> accounts = listOfApiAccountAdapter.fromJson(reader) ?:
                        throw JsonFieldExceptions.unexpectedNull("accounts", "accounts", reader)
                // The remaining keys are all nullable with no default. A JSON null or a missing
                // key leaves the local variable null, and ApiIdentity receives null for that
                // field.
                6 -> iconUrl = nullableStringAdapter.fromJson(reader)
                7 -> firstWeekDay = nullableIntAdapter.fromJson(reader)
                8 -> timeFormat = nullableApiTimeFormatAdapter.fromJson(reader)
                9 -> timeZone = nullableStringAdapter.fromJson(reader)
                10 -> timeZoneName = nullableStringAdapter.fromJson(reader)
                11 -> timeZoneOffset = nullableIntAdapter.fromJson(reader)
                12 -> autoTimeZone = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This branch is reached only when all_users was read as a non-null value, which is why
        // the cast of users below holds. A missing all_users keeps mask at -1 and sends control to
        // the reflective path.
        if (mask == 0xffffffef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiIdentity(
                id = id ?: throw JsonFieldExceptions.missingProperty("id", "id", reader),
                name = name ?: throw JsonFieldExceptions.missingProperty("name", "name", reader),
                avatarUrl = avatarUrl ?: throw JsonFieldExceptions.missingProperty("avatarUrl", "avatar_url",
                        reader),
                primaryContact = primaryContact,
                users = users as List<ApiUser>,
                accounts = accounts ?: throw JsonFieldExceptions.missingProperty("accounts", "accounts", reader),
                iconUrl = iconUrl,
                firstWeekDay = firstWeekDay,
                timeFormat = timeFormat,
                timeZone = timeZone,
                timeZoneName = timeZoneName,
                timeZoneOffset = timeZoneOffset,
                autoTimeZone = autoTimeZone
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiIdentity> = this.constructorRef ?:
                    ApiIdentity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                            String::class.java, String::class.java, ApiContact::class.java,
                            List::class.java, List::class.java, String::class.java,
                            Int::class.javaObjectType, ApiTimeFormat::class.java, String::class.java,
                            String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
                            Int::class.javaPrimitiveType, JsonFieldExceptions.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The parameter types in the lookup above follow ApiIdentity's constructor in order,
            // then the Int mask and the marker. Any change to ApiIdentity's fields must change
            // that list, the options and this argument list together. Passing users as null here
            // is allowed because bit 4 of mask tells the constructor to use emptyList(). The
            // required fields are still checked before the call.
            return localConstructor.newInstance(
                id ?: throw JsonFieldExceptions.missingProperty("id", "id", reader),
                name ?: throw JsonFieldExceptions.missingProperty("name", "name", reader),
                avatarUrl ?: throw JsonFieldExceptions.missingProperty("avatarUrl", "avatar_url", reader),
                primaryContact,
                users,
                accounts ?: throw JsonFieldExceptions.missingProperty("accounts", "accounts", reader),
                iconUrl,
                firstWeekDay,
                timeFormat,
                timeZone,
                timeZoneName,
                timeZoneOffset,
                autoTimeZone,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null value throws rather than writing JSON null. all_users is always written, so an object
     * written here reads back through the direct constructor path. Nullable values are passed to
     * the writer as null.
     */
    override fun toJson(writer: JsonWriter, value_: ApiIdentity?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("avatar_url")
        stringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("primary_contact")
        nullableApiContactAdapter.toJson(writer, value_.primaryContact)
        writer.name("all_users")
        listOfApiUserAdapter.toJson(writer, value_.users)
        writer.name("accounts")
        listOfApiAccountAdapter.toJson(writer, value_.accounts)
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("first_week_day")
        nullableIntAdapter.toJson(writer, value_.firstWeekDay)
        writer.name("time_format")
        nullableApiTimeFormatAdapter.toJson(writer, value_.timeFormat)
        writer.name("time_zone")
        nullableStringAdapter.toJson(writer, value_.timeZone)
        writer.name("time_zone_name")
        nullableStringAdapter.toJson(writer, value_.timeZoneName)
        writer.name("time_zone_offset")
        nullableIntAdapter.toJson(writer, value_.timeZoneOffset)
        writer.name("auto_time_zone")
        nullableBooleanAdapter.toJson(writer, value_.autoTimeZone)
        writer.endObject()
    }
}
