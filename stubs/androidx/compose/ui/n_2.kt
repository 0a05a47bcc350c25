// Stand-in for the minified Compose UI name n_2: Modifier.Companion, the empty modifier, as the decompiled code names
// it (n_2.a is the instance). Behaves as Modifier itself: folds over nothing, then(other) is other.
package androidx.compose.ui

class n_2 private constructor() : q_2 {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = initial

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = initial

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = false

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = true

    override fun then(other: Modifier): Modifier = other

    override fun j(other: Modifier): q_2 = ModifierRef.of(other)

    override fun toString(): String = "Modifier"

    companion object {
        @JvmField
        val a = n_2()
    }
}
