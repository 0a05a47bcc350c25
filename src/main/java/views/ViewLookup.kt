package views

import android.view.View
import android.view.ViewGroup

object ViewLookup {

    /** The view with [id] among the descendants of [view] (the view itself excluded), or null. */
    @JvmStatic
    fun findChildView(id: Int, view: View): View? {
        if (view !is ViewGroup) {
            return null
        }
        for (i in 0 until view.childCount) {
            val found = view.getChildAt(i).findViewById<View>(id)
            if (found != null) {
                return found
            }
        }
        return null
    }

    /** [findChildView] under the name the rating view calls. */
    @JvmStatic
    fun findChildViewById(id: Int, view: View): View? = findChildView(id, view)

    /** [findChildView] under the name the chat item holders call. */
    @JvmStatic
    fun findChild(id: Int, view: View): View? = findChildView(id, view)
}
