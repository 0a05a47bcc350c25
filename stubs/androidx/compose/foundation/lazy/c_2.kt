// Stand-in for the minified Compose foundation name lazy.c_2: LazyItemScope, the receiver of lazy list item content
// (the app only names the type).
package androidx.compose.foundation.lazy

typealias c_2 = LazyItemScope
