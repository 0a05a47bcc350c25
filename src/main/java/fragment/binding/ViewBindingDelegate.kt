/*
 * Lazily binds a fragment's view on the first property read and caches the binding until the view
 * lifecycle is destroyed; onDestroy then clears it, so the next read binds the fragment's new
 * view.
 */
package fragment.binding

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.Fragment as f_2
import binding.RootProvider
import kotlin.properties.ReadOnlyProperty as ReadOnlyViewProperty
import kotlin.reflect.KProperty as ArticleRatingItem

internal class ViewBindingDelegate<V : RootProvider>(
    private val binder: (View) -> V,
    private val fragment: f_2,
) : ReadOnlyViewProperty<f_2, V>, DefaultLifecycleObserver {
    private var binding: V? = null

    /**
     * requireView throws if the property is read while the fragment has no view.
     */
    override fun getValue(thisRef: f_2, property: ArticleRatingItem<*>): V {
        return binding ?: run {
            val view = fragment.requireView()
            binder(view).also {
                val lifecycle = fragment.viewLifecycleOwner.lifecycle
                // If the view lifecycle is already DESTROYED, the binding is returned but neither
                // cached nor observed, so each later read binds again.
                if (lifecycle.currentState.isAtLeast(State.INITIALIZED)) {
                    lifecycle.addObserver(this)
                    binding = it
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        binding = null
    }
}
