// Stand-in for the minified Compose animation name f_2: AnimatedContentScope, the receiver of AnimatedContent content
// (the app only names the type).
package androidx.compose.animation

typealias f_2 = AnimatedContentScope
