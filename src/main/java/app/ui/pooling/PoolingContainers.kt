/*
 * Keeps a listener holder for each view in a view tag, and on disposal walks a view tree to
 * release each holder's listeners. The holder is created lazily, so disposing a view that never
 * had listeners still attaches an empty holder to it.
 */
package app.ui.pooling

import android.view.View
import androidx.annotation.IdRes
import androidx.compose.ui.platform.y0_2
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.R

@Suppress("detekt.MaxLineLength")
public object PoolingContainers {
    @IdRes
    private val listenerHolderTagId: Int = R.id.pooling_container_listener_holder_tag

    @IdRes
    internal val isPoolingContainerTagId: Int = R.id.is_pooling_container_tag

    /** Releases the listeners of [view] and of all its descendants, last added first. */
    public fun disposeListeners(view: View) {
        for (containedView in view.allViews) {
            val listeners = containedView.getListenerHolder().listeners
            for (index in listeners.lastIndex downTo 0) {
                (listeners[index] as y0_2).a.d()
            }
        }
    }

    /**
     * Returns the holder stored under the tag id, or creates and stores a new one, so later calls
     * on the same view get the same instance.
     */
    private fun View.getListenerHolder(): ListenerHolderTag {
        var holder = getTag(listenerHolderTagId) as ListenerHolderTag?
        if (holder == null) {
            holder = ListenerHolderTag()
            setTag(listenerHolderTagId, holder)
        }
        return holder
    }
}
