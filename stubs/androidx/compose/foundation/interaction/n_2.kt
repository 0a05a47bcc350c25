// Stand-in for the minified Compose foundation name interaction.n_2: PressInteraction.Cancel, a cancelled press (its
// press is a, see text.input.internal). The library's own type, so the interactions the library emits are the ones the
// app checks.
package androidx.compose.foundation.interaction

typealias n_2 = PressInteraction.Cancel
