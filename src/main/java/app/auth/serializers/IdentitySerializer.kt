/*
 * Converts Identity to and from a structured format, together with its nested contact, user list,
 * account list and preference values. deserialize starts from a default for every element except
 * name and avatar_url, fills in whichever elements arrive, then builds one Identity. serialize
 * writes elements in index order and skips the four optional ones when they equal those same
 * defaults, unless the format asks for defaults. Both methods take the list and enum serializers
 * from the private identityChildSerializers array, cast to KSerializer<Any?> so they can be passed
 * where a typed serializer is expected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth.serializers

import com.evberio.heyshared.library.models.auth.Account
import com.evberio.heyshared.library.models.auth.Contact
import com.evberio.heyshared.library.models.auth.Identity
import com.evberio.heyshared.library.models.auth.TimeFormat
import com.evberio.heyshared.library.models.auth.TimeZonePrefs
import com.evberio.heyshared.library.models.auth.User
import java.time.DayOfWeek
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Mixes this package's serializers (indices 0–3, 6 and 9) with identityChildSerializers (below) for the
 * list and enum fields (4, 5, 7 and 8). The borrowed entries are looked up by the same index, so
 * Identity's own field order must match this descriptor.
 */
object IdentitySerializer : GeneratedSerializer<Identity> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evberio.heyshared.library.models.auth.Identity", IdentitySerializer, 10).apply {
            addElement("id", false)
            addElement("name", false)
            addElement("avatar_url", false)
            addElement("primary_contact", false)
            addElement("all_users", true)
            addElement("accounts", false)
            addElement("icon_url", false)
            addElement("first_week_day_prefs", true)
            addElement("time_format_prefs", true)
            addElement("time_zone_prefs", true)
        }

    /**
     * Entries 4, 5, 7 and 8 are non-null in identityChildSerializers, so these !! assertions hold.
     * A null at any of those indices there would make this call throw NullPointerException. Index
     * 9 is not nullable, unlike the contact and icon URL entries.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = identityChildSerializers

        return arrayOf(
            LongSerializer, StringSerializer,StringSerializer,
            ContactSerializer.nullable,
            serializers[4]!!, serializers[5]!!,
            StringSerializer.nullable,
            serializers[7]!!, serializers[8]!!,
            TimeZonePrefsSerializer
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Identity {
        // The unchecked cast lets the typed decode calls accept these entries. Each result is then
        // cast back to its field type, which only holds while the array keeps the same serializer
        // at each index.
        val serializers = identityChildSerializers as Array<KSerializer<Any?>>
        var id = 0L
        lateinit var name: String
        lateinit var avatarUrl: String
        var primaryContact: Contact? = null
        // accounts starts empty even though its element is required, so input without accounts
        // yields an empty list rather than an error. name and avatarUrl instead throw
        // UninitializedPropertyAccessException at construction when absent.
        var users: List<User> = listOf()
        var accounts: List<Account> = listOf()
        var iconUrl: String? = null
        // These defaults, together with the empty users list, must equal the values serialize
        // compares with, because a skipped element decodes back to them. For example, a SUNDAY
        // week start is left out on encoding and read back as SUNDAY.
        var firstWeekDayPrefs: DayOfWeek = DayOfWeek.SUNDAY
        var timeFormatPrefs: TimeFormat = TimeFormat.Hours12
        var timeZonePrefs = TimeZonePrefs()

        decoder.decodeStructure(descriptor) {
            var loop = true
            // Elements are taken in whatever order the format returns them. A repeated element
            // replaces the earlier value, and an index above 9 throws UnknownFieldException.
            while (loop) when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> id = decodeLongElement(descriptor, index)
                1 -> name = decodeStringElement(descriptor, index)
                2 -> avatarUrl = decodeStringElement(descriptor, index)
                // A missing primary_contact and a null one both leave primaryContact as null.
                3 -> primaryContact = decodeNullableSerializableElement(descriptor, index, ContactSerializer, primaryContact)
                4 -> users = decodeSerializableElement(descriptor, index, serializers[4]) as List<User>
                5 -> accounts = decodeSerializableElement(descriptor, index, serializers[5]) as List<Account>
                6 -> iconUrl = decodeNullableSerializableElement(descriptor, index, StringSerializer, iconUrl)
                7 -> firstWeekDayPrefs = decodeSerializableElement(descriptor, index, serializers[7]) as DayOfWeek
                8 -> timeFormatPrefs = decodeSerializableElement(descriptor, index, serializers[8]) as TimeFormat
                9 -> timeZonePrefs = decodeSerializableElement(descriptor, index, TimeZonePrefsSerializer)
                else -> throw UnknownFieldException(index)
            }
        }
        return Identity(id, name, avatarUrl, primaryContact, users, accounts, iconUrl, firstWeekDayPrefs, timeFormatPrefs, timeZonePrefs)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Identity) {
        val serializers = identityChildSerializers as Array<KSerializer<Any?>>

        encoder.encodeStructure(descriptor) {

            encodeLongElement(descriptor, 0, value.id)                                                // id: Long
            encodeStringElement(descriptor, 1, value.name)                                            // name: String
            encodeStringElement(descriptor, 2, value.avatarUrl)                                       // avatarUrl: String
            encodeNullableSerializableElement(descriptor, 3, ContactSerializer, value.primaryContact) // primaryContact: Contact?
            // Because this is a list equality test, any empty users list is skipped unless the
            // format encodes defaults, and a non-empty list is always written. accounts below has
            // no such test and is written even when empty.
            if (shouldEncodeElementDefault(descriptor, 4) || value.users != emptyList<User>())
                encodeSerializableElement(descriptor, 4, serializers[4], value.users)                 // users: List<User>
            encodeSerializableElement(descriptor, 5, serializers[5], value.accounts)                  // accounts: List<Account>
            encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.iconUrl)         // iconUrl: String?
            if (shouldEncodeElementDefault(descriptor, 7) || value.firstWeekDayPrefs != DayOfWeek.SUNDAY)
                encodeSerializableElement(descriptor, 7, serializers[7], value.firstWeekDayPrefs)     // firstWeekDayPrefs: DayOfWeek
            if (shouldEncodeElementDefault(descriptor, 8) || value.timeFormatPrefs != TimeFormat.Hours12)
                encodeSerializableElement(descriptor, 8, serializers[8], value.timeFormatPrefs)       // timeFormatPrefs: TimeFormat
            // This relies on TimeZonePrefs equality: a value equal to TimeZonePrefs() is skipped,
            // and deserialize restores it from the same constructor call.
            if (shouldEncodeElementDefault(descriptor, 9) || value.timeZonePrefs != TimeZonePrefs())
                encodeSerializableElement(descriptor, 9, TimeZonePrefsSerializer, value.timeZonePrefs)// timeZonePrefs: TimeZonePrefs
        }
    }
}

/**
 * The serializers of Identity's list and enum elements (users, accounts, first week day, time
 * format), by element index; the other elements use this package's serializers.
 */
private val identityChildSerializers: Array<KSerializer<*>?> = arrayOf(
    null, null, null, null,
    ListSerializer(UserSerializer),
    ListSerializer(AccountSerializer),
    null,
    EnumSerializer("java.time.DayOfWeek", DayOfWeek.values()),
    TimeFormat.serializer(),
    null,
)
