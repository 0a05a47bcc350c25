package app.ui.helpers

import android.view.LayoutInflater
import android.view.View

/**
 * Base of the kinds and actions that are told apart by an ordinal (R8 merged it with the
 * inflater lookup of the Beacon's views, which stands in its companion).
 */
abstract class LayoutInflaterHolder(@JvmField val ordinal: Int) {
    companion object {
        /** The layout inflater of view's context. */
        @JvmStatic
        fun from(view: View): LayoutInflater = LayoutInflater.from(view.context)
    }
}
