// Stand-in for the minified Compose foundation name lazy.p_2: LazyListState as the decompiled code types it, with
// scrollToItem(index) as f; over the real state the list runs on.
package androidx.compose.foundation.lazy

class p_2(@JvmField val real: LazyListState) {
    /** scrollToItem(index). */
    suspend fun f(index: Int) {
        real.scrollToItem(index)
    }

    override fun equals(other: Any?): Boolean = other is p_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
