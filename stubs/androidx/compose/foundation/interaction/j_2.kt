// Stand-in for the minified Compose foundation name interaction.j_2: Interaction, the interactions of an interaction
// source. The library's own type, so the interactions the library emits are the ones the app checks.
package androidx.compose.foundation.interaction

typealias j_2 = Interaction
