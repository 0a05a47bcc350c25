// Stand-in for the minified androidx.core name y_2: OnApplyWindowInsetsListener, over I0_2.
package androidx.core.view

import android.view.View

interface y_2 {
    fun onApplyWindowInsets(v: View, insets: I0_2): I0_2
}
