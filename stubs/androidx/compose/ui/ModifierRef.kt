// Part of the stand-in for the minified Compose UI names q_2/n_2: a q_2 holding a real Modifier (one built by the real
// library), folding, comparing and chaining as that modifier does. of() wraps, unwrap() gives the real one back.
package androidx.compose.ui

class ModifierRef private constructor(@JvmField val real: Modifier) : q_2 {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = real.foldIn(initial, operation)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = real.foldOut(initial, operation)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = real.any(predicate)

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = real.all(predicate)

    override fun then(other: Modifier): Modifier = real.then(unwrap(other))

    override fun equals(other: Any?): Boolean = other is ModifierRef && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        /** The modifier as a q_2: itself when it is one, the empty n_2.a for Modifier, else wrapped. */
        @JvmStatic
        fun of(modifier: Modifier): q_2 = when (modifier) {
            is q_2 -> modifier
            Modifier -> n_2.a
            else -> ModifierRef(modifier)
        }

        /** The real modifier behind [modifier] (Modifier itself for n_2.a, and for null, a caller's "no modifier"). */
        @JvmStatic
        fun unwrap(modifier: Modifier?): Modifier = when (modifier) {
            null -> Modifier
            is ModifierRef -> modifier.real
            is n_2 -> Modifier
            else -> modifier
        }
    }
}

/** This real modifier as a q_2 (see ModifierRef.of). */
fun Modifier.q2(): q_2 = ModifierRef.of(this)
