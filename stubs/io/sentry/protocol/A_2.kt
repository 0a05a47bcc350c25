// Stand-in for the minified Sentry name io.sentry.protocol.A_2: a merged group of JsonDeserializer classes picked by
// kind; kind 0 is User.Deserializer (the real one reads the user).
package io.sentry.protocol

import io.sentry.ILogger
import io.sentry.JsonDeserializer
import io.sentry.ObjectReader

class A_2(@JvmField val a: Int) : JsonDeserializer<Any> {
    override fun deserialize(reader: ObjectReader, logger: ILogger): Any = User.Deserializer().deserialize(reader, logger)
}
