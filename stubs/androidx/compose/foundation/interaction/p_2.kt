// Stand-in for the minified Compose foundation name interaction.p_2: PressInteraction.Release, a release (its press is
// a, see text.input.internal). The library's own type, so the interactions the library emits are the ones the app
// checks.
package androidx.compose.foundation.interaction

typealias p_2 = PressInteraction.Release
