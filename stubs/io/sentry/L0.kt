// Stand-in for the minified Sentry name L0: SentryBaseEvent as its JSON deserializer fills it, field by field:
// a = event id, b = contexts, c = sdk, d = request, e = tags, f = release, g = environment, h = platform, i = user,
// k = server name, l = dist, m = breadcrumbs, n = debug meta, o = extras.
package io.sentry

import io.sentry.protocol.B
import io.sentry.protocol.Contexts
import io.sentry.protocol.c_2
import io.sentry.protocol.l_2
import io.sentry.protocol.p_2
import io.sentry.protocol.r_2

open class L0 {
    @JvmField var a: r_2? = null
    @JvmField val b: Contexts = Contexts()
    @JvmField var c: p_2? = null
    @JvmField var d: l_2? = null
    @JvmField var e: Map<String, String>? = null
    @JvmField var f: String? = null
    @JvmField var g: String? = null
    @JvmField var h: String? = null
    @JvmField var i: B? = null
    @JvmField var k: String? = null
    @JvmField var l: String? = null
    @JvmField var m: List<Any?>? = null
    @JvmField var n: c_2? = null
    @JvmField var o: Map<String, Any?>? = null
}
