package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.transition.s_2
import kotlin.properties.ReadOnlyProperty

/**
 * The fragment's view binding made by [bind], bound to its view on first read and dropped with that
 * view (the delegate the minified build calls s_2.S).
 */
fun <T : Any> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> = s_2.S(this, bind)
