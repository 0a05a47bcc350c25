/*
 * Reads and writes Identity as a JSON object, using one delegate adapter per property type, each
 * built once from the Moshi instance. fromJson collects each known key into a nullable local and
 * tracks in a bitmask which defaulted properties it saw. When all of those were present it calls
 * the plain constructor; otherwise it calls the reflective defaults constructor with that mask.
 * toJson writes every property in a fixed order.
 */
package com.evberio.heyshared.library.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.time.DayOfWeek

class IdentityJsonAdapter(moshi: Moshi) : JsonAdapter<Identity>() {
  /**
   * The order of these names fixes the index that selectName returns, so the when branches in
   * fromJson must keep the same numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "avatar_url",
      "primary_contact", "all_users", "accounts", "icon_url", "first_week_day_prefs",
      "time_format_prefs", "time_zone_prefs")

  /**
   * The third argument is only the property name used in error messages; stringAdapter serves both
   * name and avatar_url.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, kotlin.collections.emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, kotlin.collections.emptySet(), "name")

  private val nullableContactAdapter: JsonAdapter<Contact?> = moshi.adapter<Contact?>(Contact::class.java, kotlin.collections.emptySet(), "primaryContact")

  private val listOfUserAdapter: JsonAdapter<List<User>> = moshi.adapter<List<User>>(Types.newParameterizedType(List::class.java, User::class.java), kotlin.collections.emptySet(), "users")

  private val listOfAccountAdapter: JsonAdapter<List<Account>> = moshi.adapter<List<Account>>(Types.newParameterizedType(List::class.java, Account::class.java), kotlin.collections.emptySet(), "accounts")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "iconUrl")

  private val dayOfWeekAdapter: JsonAdapter<DayOfWeek> = moshi.adapter<DayOfWeek>(DayOfWeek::class.java, kotlin.collections.emptySet(), "firstWeekDayPrefs")

  private val timeFormatAdapter: JsonAdapter<TimeFormat> = moshi.adapter<TimeFormat>(TimeFormat::class.java, kotlin.collections.emptySet(), "timeFormatPrefs")

  private val timeZonePrefsAdapter: JsonAdapter<TimeZonePrefs> = moshi.adapter<TimeZonePrefs>(TimeZonePrefs::class.java, kotlin.collections.emptySet(), "timeZonePrefs")

  /**
   * The defaults constructor is looked up by reflection on first need and cached here; concurrent
   * first calls may each do the lookup, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<Identity>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Identity").append(')')
  }

  override fun fromJson(reader: JsonReader): Identity {
    reader.beginObject()
    var id: Long? = null
    var name: String? = null
    var avatarUrl: String? = null
    var primaryContact: Contact? = null
    var users: List<User>? = null
    var accounts: List<Account>? = null
    var iconUrl: String? = null
    var firstWeekDayPrefs: DayOfWeek? = null
    var timeFormatPrefs: TimeFormat? = null
    var timeZonePrefs: TimeZonePrefs? = null
    // Starts with all bits set; each defaulted property clears its own bit after a non-null read
    // (users 0x10, firstWeekDayPrefs 0x80, timeFormatPrefs 0x100, timeZonePrefs 0x200), so the
    // bits still set mark properties to default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
            // Keys not in options are skipped along with their value, so unknown fields are
            // ignored rather than rejected.
            reader.skipName()
            reader.skipValue()
        }
        0 -> {
            // Required properties throw on an explicit JSON null, and a repeated key overwrites
            // the earlier value.
            id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
            name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                reader)
        }
        2 -> {
            avatarUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("avatarUrl",
                "avatar_url", reader)
        }
        // Nullable and without a default, primary_contact and icon_url take part in neither the
        // mask nor the missing-property checks.
        3 ->
            primaryContact = nullableContactAdapter.fromJson(reader)
        4 -> {
            // An explicit null for all_users throws instead of falling back to emptyList; only a
            // missing key gets the default.
            users = listOfUserAdapter.fromJson(reader) ?: throw unexpectedNull("users",
                "all_users", reader)
            mask0 = mask0 and 0x0000_0010.inv()
        }
        5 -> {
            accounts = listOfAccountAdapter.fromJson(reader) ?: throw unexpectedNull("accounts",
                "accounts", reader)
        }
        6 ->
            iconUrl = nullableStringAdapter.fromJson(reader)
        7 -> {
            firstWeekDayPrefs = dayOfWeekAdapter.fromJson(reader) ?: throw unexpectedNull("firstWeekDayPrefs",
                "first_week_day_prefs", reader)
            mask0 = mask0 and 0x0000_0080.inv()
        }
        8 -> {
            timeFormatPrefs = timeFormatAdapter.fromJson(reader) ?: throw unexpectedNull("timeFormatPrefs",
                "time_format_prefs", reader)
            mask0 = mask0 and 0x0000_0100.inv()
        }
        9 -> {
            timeZonePrefs = timeZonePrefsAdapter.fromJson(reader) ?: throw unexpectedNull("timeZonePrefs",
                "time_zone_prefs", reader)
            mask0 = mask0 and 0x0000_0200.inv()
        }
      }
    }
    reader.endObject()
    // All properties with defaults were present in the JSON
    if (mask0 == 0xfffffc6f.toInt()) {
      // The compared value is -1 with 0x390 cleared. The casts hold because a bit is cleared only
      // after its local got a non-null value.
      @Suppress("UNCHECKED_CAST")
      return Identity(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        avatarUrl = avatarUrl ?: throw missingProperty("avatarUrl", "avatar_url", reader),
        primaryContact = primaryContact,
        users = users as List<User>,
        accounts = accounts ?: throw missingProperty("accounts", "accounts", reader),
        iconUrl = iconUrl,
        firstWeekDayPrefs = firstWeekDayPrefs as DayOfWeek,
        timeFormatPrefs = timeFormatPrefs as TimeFormat,
        timeZonePrefs = timeZonePrefs as TimeZonePrefs
      )
    } else {
      // Example: if only time_zone_prefs is absent, mask0 is 0xfffffe6f, bit 9 stays set, and this
      // path builds TimeZonePrefs() for it. The parameter types must match the ten properties plus
      // the int mask and the marker type.
      val localConstructor: Constructor<Identity> = this.constructorRef ?:
          Identity::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, Contact::class.java, List::class.java,
          List::class.java, String::class.java, DayOfWeek::class.java, TimeFormat::class.java,
          TimeZonePrefs::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // Required properties are checked before the call and throw missingProperty with both names;
      // null arguments for defaulted properties are replaced wherever their mask bit is set.
      return localConstructor.newInstance(
        id ?: throw missingProperty("id", "id", reader),
        name ?: throw missingProperty("name", "name", reader),
        avatarUrl ?: throw missingProperty("avatarUrl", "avatar_url", reader),
        primaryContact,
        users,
        accounts ?: throw missingProperty("accounts", "accounts", reader),
        iconUrl,
        firstWeekDayPrefs,
        timeFormatPrefs,
        timeZonePrefs,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Identity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written on each call, including values equal to their defaults, in this order
    // whatever the input order was.
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("avatar_url")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("primary_contact")
    nullableContactAdapter.toJson(writer, value_.primaryContact)
    writer.name("all_users")
    listOfUserAdapter.toJson(writer, value_.users)
    writer.name("accounts")
    listOfAccountAdapter.toJson(writer, value_.accounts)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("first_week_day_prefs")
    dayOfWeekAdapter.toJson(writer, value_.firstWeekDayPrefs)
    writer.name("time_format_prefs")
    timeFormatAdapter.toJson(writer, value_.timeFormatPrefs)
    writer.name("time_zone_prefs")
    timeZonePrefsAdapter.toJson(writer, value_.timeZonePrefs)
    writer.endObject()
  }
}
