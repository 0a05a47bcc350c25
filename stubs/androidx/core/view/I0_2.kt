// Stand-in for the minified androidx.core name I0_2: WindowInsetsCompat as R8 left it, reached
// through its implementation field a (getInsets(typeMask) is a.f(typeMask)) and Insets fields
// a, b, c, d (left, top, right, bottom). It reads a real WindowInsetsCompat.
package androidx.core.view

class I0_2(@JvmField val real: WindowInsetsCompat) {

    @JvmField
    val a: Impl = Impl(real)

    class Impl(private val real: WindowInsetsCompat) {
        /** getInsets(typeMask), e.g. 8 = WindowInsetsCompat.Type.ime(). */
        fun f(typeMask: Int): Insets = Insets(real.getInsets(typeMask))
    }

    class Insets(insets: androidx.core.graphics.Insets) {
        @JvmField val a: Int = insets.left
        @JvmField val b: Int = insets.top
        @JvmField val c: Int = insets.right
        @JvmField val d: Int = insets.bottom
    }
}
