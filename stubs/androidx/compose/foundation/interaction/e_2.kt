// Stand-in for the minified Compose foundation name interaction.e_2: FocusInteraction.Unfocus, an unfocus (its focus is
// a, see text.input.internal). The library's own type, so the interactions the library emits are the ones the app
// checks.
package androidx.compose.foundation.interaction

typealias e_2 = FocusInteraction.Unfocus
