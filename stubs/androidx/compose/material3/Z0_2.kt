// Stand-in for the minified Compose material3 name Z0_2: TopAppBarColors as the decompiled code builds and reads it,
// the five colors as packed Longs in fields a..e (container, scrolled container, navigation icon, title, action
// icon). real() is the library's TopAppBarColors with those colors.
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

import androidx.compose.ui.graphics.Color

class Z0_2(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Long,
) {
    fun real(): TopAppBarColors = TopAppBarColors(color(a), color(b), color(c), color(d), color(e))

    override fun equals(other: Any?): Boolean =
        other is Z0_2 && other.a == a && other.b == b && other.c == c && other.d == d && other.e == e

    override fun hashCode(): Int = (((a.hashCode() * 31 + b.hashCode()) * 31 + c.hashCode()) * 31 + d.hashCode()) * 31 + e.hashCode()

    companion object {
        @JvmStatic
        fun of(colors: TopAppBarColors): Z0_2 = Z0_2(
            colors.containerColor.value.toLong(),
            colors.scrolledContainerColor.value.toLong(),
            colors.navigationIconContentColor.value.toLong(),
            colors.titleContentColor.value.toLong(),
            colors.actionIconContentColor.value.toLong(),
        )

        private fun color(packed: Long) = Color(packed.toULong())
    }
}
