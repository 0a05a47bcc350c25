// Stand-in for the minified Compose animation name core.x_2: FiniteAnimationSpec, a finite animation spec (the app only
// names the type).
package androidx.compose.animation.core

typealias x_2 = FiniteAnimationSpec<*>
