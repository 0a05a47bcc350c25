// Stand-in for the minified Compose UI name semantics.l_2: SemanticsConfigurationKt; c is getOrNull(config, key),
// ScrollAxisRange values given as i_2.
package androidx.compose.ui.semantics

object l_2 {
    @JvmStatic
    fun c(config: SemanticsConfigurationRef, key: SemanticsPropertyKey<*>): Any? =
        when (val value = config.real.getOrNull(key)) {
            is ScrollAxisRange -> i_2(value)
            else -> value
        }
}
