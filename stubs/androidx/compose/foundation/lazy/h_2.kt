// Stand-in for the minified Compose foundation name lazy.h_2: LazyListScope (LazyListIntervalContent) as the decompiled
// code types the receiver of a lazy list's content, with items(count, key, contentType, itemContent) as s.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable

interface h_2 : LazyListScope {
    /** items(count, key, contentType, itemContent). */
    @Suppress("UNCHECKED_CAST")
    fun s(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) {
        items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
    }
}
