// Stand-in for the minified Compose foundation name layout.o_2: BoxScope, the type of the receiver of box content (the
// app only names the type).
package androidx.compose.foundation.layout

typealias o_2 = BoxScope
