// Stand-in for the minified androidx.transition name O: TransitionValues, whose view field R8
// renamed b.
package androidx.transition

import android.view.View

class O(view: View) : TransitionValues(view) {
    val b: View
        get() = view
}
