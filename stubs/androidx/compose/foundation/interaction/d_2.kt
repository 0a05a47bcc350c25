// Stand-in for the minified Compose foundation name interaction.d_2: FocusInteraction.Focus, a focus. The library's own
// type, so the interactions the library emits are the ones the app checks.
package androidx.compose.foundation.interaction

typealias d_2 = FocusInteraction.Focus
