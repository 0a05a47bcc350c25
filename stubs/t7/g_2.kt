// Stand-in for the minified name t7.g_2 = kotlinx.serialization.json.JsonBuilder. Details in the comment below.
package t7

import kotlinx.serialization.json.JsonBuilder

/**
 * Stand-in for the minified name t7.g_2: JsonBuilder, the receiver of a Json { } block, over the real builder it
 * holds: a is encodeDefaults, b explicitNulls, c ignoreUnknownKeys (its first three fields).
 */
class g_2(private val real: JsonBuilder) {
    var a: Boolean
        get() = real.encodeDefaults
        set(value) {
            real.encodeDefaults = value
        }

    var b: Boolean
        get() = real.explicitNulls
        set(value) {
            real.explicitNulls = value
        }

    var c: Boolean
        get() = real.ignoreUnknownKeys
        set(value) {
            real.ignoreUnknownKeys = value
        }
}
