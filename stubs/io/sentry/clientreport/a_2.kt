// Stand-in for the minified Sentry name io.sentry.clientreport.a_2: a merged group of JsonDeserializer classes picked
// by kind (8 = DebugMeta, 18 = Request, 20 = SdkVersion, 22 = SentryId); each hands on to the real deserializer.
// c(reader, logger) is Contexts.Deserializer.
package io.sentry.clientreport

import io.sentry.ILogger
import io.sentry.JsonDeserializer
import io.sentry.ObjectReader
import io.sentry.protocol.Contexts
import io.sentry.protocol.DebugMeta
import io.sentry.protocol.Request
import io.sentry.protocol.SdkVersion
import io.sentry.protocol.SentryId

class a_2(@JvmField val a: Int) : JsonDeserializer<Any> {
    override fun deserialize(reader: ObjectReader, logger: ILogger): Any = when (a) {
        8 -> DebugMeta.Deserializer().deserialize(reader, logger)
        18 -> Request.Deserializer().deserialize(reader, logger)
        20 -> SdkVersion.Deserializer().deserialize(reader, logger)
        22 -> SentryId.Deserializer().deserialize(reader, logger)
        else -> throw IllegalStateException("No deserializer of kind $a")
    }

    companion object {
        /** Contexts.Deserializer: reads an event's contexts. */
        @JvmStatic
        fun c(reader: ObjectReader, logger: ILogger): Contexts = Contexts.Deserializer().deserialize(reader, logger)
    }
}
