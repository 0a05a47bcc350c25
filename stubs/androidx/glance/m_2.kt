// Stand-in for the minified Glance name m_2: GlanceModifier as the decompiled code types it (Java fields, parameters
// and casts), with then(other) as d(other). An interface over the real GlanceModifier, so every m_2 goes into the real
// Glance composables as is; the modifiers the library builds come back wrapped (of), folding as the real chain does.
package androidx.glance

interface m_2 : GlanceModifier {
    /** then(other), as an m_2. */
    fun d(other: GlanceModifier): m_2 = of(unwrap(this).then(unwrap(other)))

    /** A real modifier chain as an m_2. */
    class Ref internal constructor(@JvmField val real: GlanceModifier) : m_2 {
        override fun <R> foldIn(initial: R, operation: (R, GlanceModifier.Element) -> R): R = real.foldIn(initial, operation)

        override fun <R> foldOut(initial: R, operation: (GlanceModifier.Element, R) -> R): R = real.foldOut(initial, operation)

        override fun any(predicate: (GlanceModifier.Element) -> Boolean): Boolean = real.any(predicate)

        override fun all(predicate: (GlanceModifier.Element) -> Boolean): Boolean = real.all(predicate)

        override fun then(other: GlanceModifier): GlanceModifier = real.then(unwrap(other))

        override fun equals(other: Any?): Boolean = other is Ref && other.real == real

        override fun hashCode(): Int = real.hashCode()

        override fun toString(): String = real.toString()
    }

    companion object {
        /** [modifier] as an m_2: itself when it is one, else wrapped. */
        @JvmStatic
        fun of(modifier: GlanceModifier): m_2 = modifier as? m_2 ?: Ref(modifier)

        /** The real modifier behind [modifier]. */
        @JvmStatic
        fun unwrap(modifier: GlanceModifier): GlanceModifier = if (modifier is Ref) modifier.real else modifier
    }
}

/** This real modifier as an m_2. */
internal fun GlanceModifier.m2(): m_2 = m_2.of(this)
