// Stand-in for the minified Compose animation name n_2: AnimatedVisibilityScope, the receiver of AnimatedVisibility
// content (the app only names the type).
package androidx.compose.animation

typealias n_2 = AnimatedVisibilityScope
