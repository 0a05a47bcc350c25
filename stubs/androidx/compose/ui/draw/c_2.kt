// Stand-in for the minified Compose UI name draw.c_2: CacheDrawScope (a final class, so wrapped: real), as the
// decompiled drawWithCache blocks use it: a the cache params (a.b() the size, packed), density, c = onDrawWithContent,
// a(block) = onDrawBehind. The draw blocks (decompiled ones or ones written against the real scopes) get the scope as
// a D_2, which is also the real ContentDrawScope.
package androidx.compose.ui.draw

import androidx.compose.ui.node.D_2
import androidx.compose.ui.rawLong
import androidx.compose.ui.unit.Density

class c_2(@JvmField val real: CacheDrawScope) : Density by real {
    /** cacheParams. */
    @JvmField
    val a: Params = Params()

    /** onDrawWithContent(block). */
    fun c(block: (Nothing) -> Any?): j_2 {
        @Suppress("UNCHECKED_CAST")
        val draw = block as (Any?) -> Any?
        return j_2(real.onDrawWithContent { draw(D_2.of(this)) })
    }

    /** onDrawBehind(block). */
    fun a(block: (Nothing) -> Any?): j_2 {
        @Suppress("UNCHECKED_CAST")
        val draw = block as (Any?) -> Any?
        return j_2(real.onDrawWithContent { draw(D_2.of(this)); drawContent() })
    }

    /** onDrawBehind(block), under its own name. */
    fun onDrawBehind(block: (Nothing) -> Any?): j_2 = a(block)

    /** The cache params of [real] (BuildDrawCacheParams) as the decompiled code reads them. */
    inner class Params {
        /** size, packed. */
        fun b(): Long = rawLong(real.size)
    }
}
