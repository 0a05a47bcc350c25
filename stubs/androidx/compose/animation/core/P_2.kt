// Stand-in for the minified Compose animation name core.P_2: SpringSpec, the spring spec b_2.s builds (the app only
// names the type).
package androidx.compose.animation.core

typealias P_2<T> = SpringSpec<T>
