package androidx.sqlite.db.framework

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * One class for several small helper objects, told apart by [a]: 7 the session store's validator,
 * 8 to 11 the date adjusters held by h8.f_2, 14 the beacon API path format, 28 the chat adapter's
 * inflater. The companion inflates list rows.
 */
class h_2(@JvmField val a: Int) {

    companion object {
        /**
         * Inflates [layoutId] for a row of [parent], with the parent's layout params but not yet
         * attached to it.
         */
        @JvmStatic
        fun g(parent: ViewGroup, layoutId: Int): View {
            return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        }

        /**
         * The beacon API path of [spec] ("%s/agents"...) under the API version, for a path format
         * (kind 14): "v1/%s/agents". The widget id goes in later through String.format.
         */
        @JvmStatic
        fun h(format: h_2, spec: () -> String): String = "v1/" + spec()
    }
}
