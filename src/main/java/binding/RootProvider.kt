package binding

import android.view.View

/**
 * A view binding: the generated holder of a layout's views, with the layout's root view.
 */
interface RootProvider {
    fun getRoot(): View
}
