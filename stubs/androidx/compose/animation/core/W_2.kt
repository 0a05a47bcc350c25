// Stand-in for the minified Compose animation name core.W_2: Transition.Segment, a transition segment (the app only
// names the type).
package androidx.compose.animation.core

typealias W_2<S> = Transition.Segment<S>
