// Stand-in for the minified Compose foundation name interaction.l_2: MutableInteractionSource, a source the app emits
// interactions to. The library's own type, so the interactions the library emits are the ones the app checks.
package androidx.compose.foundation.interaction

typealias l_2 = MutableInteractionSource
