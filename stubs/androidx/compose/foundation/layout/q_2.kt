// Stand-in for the minified Compose foundation name layout.q_2: BoxWithConstraintsScope, the type of the receiver of
// BoxWithConstraints content (the app only names the type; r_2 is the scope c_2.a hands it).
package androidx.compose.foundation.layout

typealias q_2 = BoxWithConstraintsScope
