// Stand-in for the minified Glance name appwidget.lazy.e_2: Glance's LazyListScope as the decompiled code types the
// receiver of a lazy column's content, with item(itemId, content) as a and items(count, itemId, itemContent) as b.
package androidx.glance.appwidget.lazy

import androidx.compose.runtime.Composable

interface e_2 : LazyListScope {
    /** item(itemId, content). */
    @Suppress("UNCHECKED_CAST")
    fun a(itemId: Long, content: Any) {
        item(itemId, content as @Composable LazyItemScope.() -> Unit)
    }

    /** items(count, itemId, itemContent). */
    @Suppress("UNCHECKED_CAST")
    fun b(count: Int, itemId: (Int) -> Long, itemContent: Any) {
        items(count, itemId, itemContent as @Composable LazyItemScope.(Int) -> Unit)
    }
}
