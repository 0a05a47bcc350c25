/*
 * A Glance modifier element that carries a SemanticsConfiguration. Equality and hash depend only
 * on that configuration, so two modifiers with equal configurations count as equal when modifiers
 * are compared.
 */
package app.widget.semantics

import androidx.glance.GlanceModifier
import androidx.glance.semantics.SemanticsConfiguration

internal class GlanceSemanticsModifier(
    val configuration: SemanticsConfiguration,
) : GlanceModifier.Element {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlanceSemanticsModifier) return false

        if (configuration != other.configuration) return false

        return true
    }

    override fun hashCode(): Int {
        return configuration.hashCode()
    }

    override fun toString(): String {
        return "SemanticsModifier(configuration=$configuration)"
    }
}
