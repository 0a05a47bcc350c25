// Stand-in for the minified Compose foundation name layout.k0_2: RowScope as the decompiled code types the receiver of
// row content, with its members under their minified names (a = align(CenterVertically), b = weight(1f, fill); R8
// folded the constant arguments into them). A RowScope itself; l0_2.a is the instance the rows hand their content.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.q2
import androidx.compose.ui.q_2

interface k0_2 : RowScope {
    /** align(Alignment.CenterVertically). */
    fun a(modifier: Modifier): q_2 = modifier.align(Alignment.CenterVertically).q2()

    /** weight(1f, fill). */
    fun b(modifier: Modifier, fill: Boolean): q_2 = modifier.weight(1f, fill).q2()
}
