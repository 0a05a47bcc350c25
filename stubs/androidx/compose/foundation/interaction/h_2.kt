// Stand-in for the minified Compose foundation name interaction.h_2: HoverInteraction.Enter, a hover start. The
// library's own type, so the interactions the library emits are the ones the app checks.
package androidx.compose.foundation.interaction

typealias h_2 = HoverInteraction.Enter
