// Stand-in for the minified Glance name k_2: GlanceModifier's companion, the empty modifier, as an m_2 (a).
package androidx.glance

object k_2 {
    @JvmField
    val a: m_2 = GlanceModifier.m2()
}
