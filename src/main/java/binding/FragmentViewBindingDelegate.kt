package binding

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The binding of the view with id [viewId] inside [fragment]'s view, made with [bind] on first
 * read and kept while the fragment shows the same view. Null while the fragment has no view or
 * its view has no such child.
 */
class FragmentViewBindingDelegate<T : Any>(
    private val fragment: Fragment,
    private val bind: (View) -> T,
    private val viewId: Int,
) : ReadOnlyProperty<Any?, T?> {
    private var boundView: View? = null
    private var binding: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        val view = fragment.view?.findViewById<View>(viewId)
        if (view == null) {
            boundView = null
            binding = null
            return null
        }
        if (view !== boundView) {
            binding = bind(view)
            boundView = view
        }
        return binding
    }
}
