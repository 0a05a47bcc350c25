// Stand-in for the minified Compose material3 name I0_2: SheetState as the decompiled code types it (Java fields), over
// the real state the bottom sheet runs on; c() is isVisible. Two wrappers of one state are equal, as the composer's
// change checks compare them.
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

class I0_2(@JvmField val real: SheetState) {
    /** isVisible. */
    fun c(): Boolean = real.isVisible

    override fun equals(other: Any?): Boolean = other is I0_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
