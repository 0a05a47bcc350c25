// Stand-in for the minified Sentry name d_2: a merged group of JsonDeserializer classes picked by kind; kind 0 is
// Breadcrumb.Deserializer (the real one reads each breadcrumb).
package io.sentry

class d_2(@JvmField val a: Int) : JsonDeserializer<Any> {
    override fun deserialize(reader: ObjectReader, logger: ILogger): Any = Breadcrumb.Deserializer().deserialize(reader, logger)
}
