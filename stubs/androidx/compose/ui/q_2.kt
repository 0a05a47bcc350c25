// Stand-in for the minified Compose UI name q_2: the Modifier type as the decompiled code declares it. An interface
// over the real androidx.compose.ui.Modifier, so every q_2 goes into real composables as is; real modifiers coming
// back from the library are wrapped with ModifierRef.of.
package androidx.compose.ui

interface q_2 : Modifier {
    /** Modifier.then: this modifier followed by [other]. */
    fun j(other: Modifier): q_2 = ModifierRef.of(ModifierRef.unwrap(this).then(ModifierRef.unwrap(other)))
}
