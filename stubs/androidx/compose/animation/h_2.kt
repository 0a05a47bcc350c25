// Stand-in for the minified Compose animation name h_2: AnimatedContentTransitionScope, the receiver of
// AnimatedContent's transition spec (the app only names the type; k_2 reads its states).
package androidx.compose.animation

typealias h_2 = AnimatedContentTransitionScope<Any?>
