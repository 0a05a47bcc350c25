/*
 * Converts ApiIdentity to and from a thirteen-element structure that nests contacts, users,
 * accounts and an ApiTimeFormat, following the plugin-generated pattern. The serializers for the
 * user list, the account list and the time format come from the file-level
 * apiIdentityChildSerializers array, indexed by element position, while the other elements name
 * their serializers in place. deserialize records each element it reads as a bit in seen, then
 * checks a mask so that every element except all_users must appear. serialize writes the elements
 * in index order and leaves out all_users while it is empty, unless the format asks for defaults
 * to be written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.serializers

import com.evberio.heyshared.library.models.auth.api.ApiAccount
import com.evberio.heyshared.library.models.auth.api.ApiContact
import com.evberio.heyshared.library.models.auth.api.ApiIdentity
import com.evberio.heyshared.library.models.auth.api.ApiTimeFormat
import com.evberio.heyshared.library.models.auth.api.ApiUser
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The casts on entries from apiIdentityChildSerializers cannot be checked at runtime. This
 * suppression covers those casts.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class)
object ApiIdentitySerializer : GeneratedSerializer<ApiIdentity> {
    /**
     * There are 13 elements, and all_users is the only one marked optional, so it is the one
     * element that may be absent from the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evberio.heyshared.library.models.auth.api.ApiIdentity", this, 13).apply {
            addElement("id", false)
            addElement("name", false)
            addElement("avatar_url", false)
            addElement("primary_contact", false)
            addElement("all_users", true)
            addElement("accounts", false)
            addElement("icon_url", false)
            addElement("first_week_day", false)
            addElement("time_format", false)
            addElement("time_zone", false)
            addElement("time_zone_name", false)
            addElement("time_zone_offset", false)
            addElement("auto_time_zone", false)
        }

    /**
     * Element 3 wraps ApiContactSerializer as nullable, which matches the nullable decode and
     * encode calls for primary_contact. The !! on entries 4 and 5 fails if those slots in
     * apiIdentityChildSerializers are null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Elements 4, 5 and 8 take their serializers from apiIdentityChildSerializers, so those
        // positions must stay in step with this descriptor. Element 8 is wrapped as nullable here,
        // while elements 4 and 5 are used as they are.
        val serializers = apiIdentityChildSerializers
        return arrayOf(
            Long.serializer(), String.serializer(), String.serializer(), ApiContactSerializer.nullable, serializers[4]!!, serializers[5]!!,
            String.serializer().nullable, Int.serializer().nullable, (serializers[8] as KSerializer<ApiTimeFormat>).nullable,
            String.serializer().nullable, String.serializer().nullable, Int.serializer().nullable, Boolean.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): ApiIdentity {
        var index: Int
        // Treating the entries as KSerializer<Any?> lets them be passed straight to the decode
        // calls. Each branch then casts its result back to the list or enum type.
        val serializers = apiIdentityChildSerializers as Array<KSerializer<Any?>>
        val input = decoder.beginStructure(descriptor)
        // bit n is set once element n has been read
        var seen = 0
        var id = 0L
        var name: String? = null
        var avatarUrl: String? = null
        var primaryContact: ApiContact? = null
        // users starts as null. When all_users never appears, the return statement substitutes an
        // empty list, which is the same value that serialize leaves out.
        var users: List<ApiUser>? = null
        var accounts: List<ApiAccount>? = null
        var iconUrl: String? = null
        var firstWeekDay: Int? = null
        var timeFormat: ApiTimeFormat? = null
        var timeZone: String? = null
        var timeZoneName: String? = null
        var timeZoneOffset: Int? = null
        var autoTimeZone: Boolean? = null
        var allDecoded = true
        // Loops until decodeElementIndex returns -1. Each index from 0 to 12 sets bit index in
        // seen, for example 0x100 for time_format, and any other index throws
        // UnknownFieldException.
        while (allDecoded) {
            index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> allDecoded = false
                0 -> {
                    id = input.decodeLongElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    name = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    avatarUrl = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    primaryContact = input.decodeNullableSerializableElement(descriptor, 3, ApiContactSerializer, primaryContact)
                    seen = seen or 8
                }
                4 -> {
                    // The current users list is passed in as the previous value, and the result is
                    // cast back to List<ApiUser> for the constructor.
                    users = input.decodeSerializableElement(descriptor, 4, serializers[4], users) as List<ApiUser>
                    seen = seen or 0x10
                }
                5 -> {
                    accounts = input.decodeSerializableElement(descriptor, 5, serializers[5], accounts) as List<ApiAccount>
                    seen = seen or 0x20
                }
                6 -> {
                    iconUrl = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), iconUrl)
                    seen = seen or 0x40
                }
                7 -> {
                    firstWeekDay = input.decodeNullableSerializableElement(descriptor, 7, Int.serializer(), firstWeekDay)
                    seen = seen or 0x80
                }
                8 -> {
                    timeFormat = input.decodeNullableSerializableElement(descriptor, 8, serializers[8], timeFormat) as ApiTimeFormat?
                    seen = seen or 0x100
                }
                9 -> {
                    timeZone = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), timeZone)
                    seen = seen or 0x200
                }
                10 -> {
                    timeZoneName = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), timeZoneName)
                    seen = seen or 0x400
                }
                11 -> {
                    timeZoneOffset = input.decodeNullableSerializableElement(descriptor, 11, Int.serializer(), timeZoneOffset)
                    seen = seen or 0x800
                }
                12 -> {
                    autoTimeZone = input.decodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), autoTimeZone)
                    seen = seen or 0x1000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // 0x1FEF has bits 0 to 12 set except bit 4 (0x10), so every element except all_users must
        // have appeared, even if its value was null. For example, input lacking accounts and
        // all_users gives seen = 0x1FCF; masked with 0x1FEF this stays 0x1FCF, which differs from
        // 0x1FEF, so throwMissingFieldException reports the missing elements. Input lacking only
        // all_users gives 0x1FEF and passes.
        if (0x1FEF != (0x1FEF and seen)) throwMissingFieldException(seen, 0x1FEF, descriptor)
        // Only users has a fallback, the empty list. The nullable elements are passed on as
        // decoded, including explicit nulls.
        return ApiIdentity(id, name ?: throw SerializationException("Field 'name' is required"), avatarUrl ?: throw SerializationException("Field 'avatar_url' is required"), primaryContact, users ?: emptyList(), accounts ?: throw SerializationException("Field 'accounts' is required"), iconUrl, firstWeekDay, timeFormat, timeZone, timeZoneName, timeZoneOffset, autoTimeZone)
    }

    override fun serialize(encoder: Encoder, value: ApiIdentity) {
        val output = encoder.beginStructure(descriptor)
        output.encodeLongElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.name)
        output.encodeStringElement(descriptor, 2, value.avatarUrl)
        output.encodeNullableSerializableElement(descriptor, 3, ApiContactSerializer, value.primaryContact)
        // shouldEncodeElementDefault lets the format require defaults to be written, for example
        // Json with encodeDefaults enabled. In that case an empty all_users is still encoded.
        val encodeDefault = output.shouldEncodeElementDefault(descriptor, 4)
        val serializers = apiIdentityChildSerializers
        // "all_users" is optional and left out while it holds its default empty list
        if (encodeDefault || value.users != emptyList<ApiUser>())
            output.encodeSerializableElement(descriptor, 4, serializers[4] as KSerializer<List<ApiUser>>, value.users)
        // accounts is required, so it is always written, even when its list is empty.
        output.encodeSerializableElement(descriptor, 5, serializers[5] as KSerializer<List<ApiAccount>>, value.accounts)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.iconUrl)
        output.encodeNullableSerializableElement(descriptor, 7, Int.serializer(), value.firstWeekDay)
        // time_format uses the enum serializer from slot 8 of the shared array, matching the cast
        // in deserialize.
        output.encodeNullableSerializableElement(descriptor, 8, serializers[8] as KSerializer<ApiTimeFormat>, value.timeFormat)
        output.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.timeZone)
        output.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.timeZoneName)
        output.encodeNullableSerializableElement(descriptor, 11, Int.serializer(), value.timeZoneOffset)
        output.encodeNullableSerializableElement(descriptor, 12, Boolean.serializer(), value.autoTimeZone)
        output.endStructure(descriptor)
    }
}

/**
 * The serializers of ApiIdentity's list and enum elements (all_users, accounts, time_format), by
 * element index; the other elements use the serializers named in place.
 */
private val apiIdentityChildSerializers: Array<KSerializer<*>?> = arrayOf(
    null, null, null, null,
    ListSerializer(ApiUserSerializer),
    ListSerializer(ApiAccountSerializer),
    null, null,
    ApiTimeFormat.serializer(),
    null, null, null, null,
)
