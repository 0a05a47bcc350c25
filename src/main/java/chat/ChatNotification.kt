package chat

import android.view.View
import views.ViewLookup

/**
 * Finds the child views of the widget's layouts for the view bindings (R8 merged it with other
 * helpers under this name).
 */
object ChatNotification {
    @JvmStatic
    fun findChildViewById(id: Int, view: View): View? = ViewLookup.findChildViewById(id, view)

    @JvmStatic
    fun findChild(id: Int, view: View): View? = ViewLookup.findChildViewById(id, view)
}
