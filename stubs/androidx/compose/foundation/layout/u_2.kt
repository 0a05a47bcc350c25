// Stand-in for the minified Compose foundation name layout.u_2: ColumnScope as the decompiled code types the receiver
// of column content. R8 also moved ColumnScopeInstance's weight(1f, true) here as the static a(modifier). A
// ColumnScope itself; v_2.a is the instance the columns hand their content.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.q2
import androidx.compose.ui.q_2

interface u_2 : ColumnScope {
    companion object {
        /** weight(1f, fill = true) in a column. */
        @JvmStatic
        fun a(modifier: Modifier): q_2 = with(LayoutAccess.columnScope()) { modifier.weight(1f, true) }.q2()
    }
}
