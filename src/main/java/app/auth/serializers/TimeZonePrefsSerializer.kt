/*
 * Converts TimeZonePrefs to and from a structured format with four elements, all of them optional.
 * Each element that equals its starting value in deserialize is left out of the output unless the
 * format asks for defaults. deserialize refills any absent element from that starting value, so
 * the two sets of defaults must stay identical. IdentitySerializer uses it for Identity's
 * time_zone_prefs element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth.serializers

import com.evberio.heyshared.library.models.auth.TimeZonePrefs
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object TimeZonePrefsSerializer : GeneratedSerializer<TimeZonePrefs> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.evberio.heyshared.library.models.auth.TimeZonePrefs", TimeZonePrefsSerializer, 4).apply {
            addElement("time_zone", true)
            addElement("time_zone_name", true)
            addElement("time_zone_offset", true)
            addElement("auto_time_zone", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, StringSerializer, IntSerializer, BooleanSerializer)

    /**
     * No element is required here, so an empty structure decodes without error to two empty
     * strings, offset 0 and autoTimeZone false.
     */
    override fun deserialize(decoder: Decoder): TimeZonePrefs {
        var timeZone: String = ""
        var name: String = ""
        var offset: Int = 0
        var autoTimeZone: Boolean = false

        decoder.decodeStructure(descriptor) {
            var loop = true
            // An index above 3 throws UnknownFieldException, and a repeated element keeps the last
            // value read.
            while (loop) when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> timeZone = decodeStringElement(descriptor, index)
                1 -> name = decodeStringElement(descriptor, index)
                2 -> offset = decodeIntElement(descriptor, index)
                3 -> autoTimeZone = decodeBooleanElement(descriptor, index)
                else -> throw UnknownFieldException(index)
            }
        }
        return TimeZonePrefs(timeZone, name, offset, autoTimeZone)
    }

    override fun serialize(encoder: Encoder, value: TimeZonePrefs) {
        // Example: with defaults not encoded, a value with offset 5, autoTimeZone true and both
        // strings empty writes only time_zone_offset and auto_time_zone. Decoding that output
        // yields the same four values.
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.timeZone != "")
                encodeStringElement(descriptor, 0, value.timeZone)
            if (shouldEncodeElementDefault(descriptor, 1) || value.name != "")
                encodeStringElement(descriptor, 1, value.name)
            if (shouldEncodeElementDefault(descriptor, 2) || value.offset != 0)
                encodeIntElement(descriptor, 2, value.offset)
            if (shouldEncodeElementDefault(descriptor, 3) || value.autoTimeZone != false)
                encodeBooleanElement(descriptor, 3, value.autoTimeZone)
        }
    }
}
