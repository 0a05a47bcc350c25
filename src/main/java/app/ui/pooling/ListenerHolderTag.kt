package app.ui.pooling

import androidx.customview.poolingcontainer.PoolingContainerListener

/** The pooling container listeners of one view, stored on it under the listener holder tag. */
class ListenerHolderTag {
    val listeners = ArrayList<PoolingContainerListener>()
}
