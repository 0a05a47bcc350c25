// Part of the stand-in for the minified Compose UI name semantics.p_2: a node's SemanticsConfiguration (p_2.d) as the
// decompiled code reads it: a is its property map (key to value).
package androidx.compose.ui.semantics

class SemanticsConfigurationRef(@JvmField val real: SemanticsConfiguration) {
    /** props. */
    @JvmField
    val a: Map<SemanticsPropertyKey<*>, Any?> = real.associate { it.key to it.value }
}
