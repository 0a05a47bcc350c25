// Stand-in for the minified androidx.glance.unit.Dimension.Expand (I1.e_2): its instance (a), the real object, which
// the decompiled widgets hand to the size modifiers.
package I1

import androidx.glance.unit.Dimension

object e_2 {
    /** Dimension.Expand. */
    @JvmField
    val a: Dimension = Dimension.Expand
}
