// Stand-in for the minified Compose foundation name interaction.i_2: HoverInteraction.Exit, a hover end (its enter is
// a, see text.input.internal). The library's own type, so the interactions the library emits are the ones the app
// checks.
package androidx.compose.foundation.interaction

typealias i_2 = HoverInteraction.Exit
