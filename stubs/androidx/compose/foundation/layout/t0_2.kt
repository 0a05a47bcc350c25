// Stand-in for the minified Compose foundation name layout.t0_2: Arrangement.Horizontal, the type of the Arrangement
// constants for rows (the app only names the type).
package androidx.compose.foundation.layout

typealias t0_2 = Arrangement.Horizontal
