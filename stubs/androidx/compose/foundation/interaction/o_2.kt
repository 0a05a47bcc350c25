// Stand-in for the minified Compose foundation name interaction.o_2: PressInteraction.Press, a press. The library's own
// type, so the interactions the library emits are the ones the app checks.
package androidx.compose.foundation.interaction

typealias o_2 = PressInteraction.Press
