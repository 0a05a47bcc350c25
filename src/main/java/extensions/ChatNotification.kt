package extensions

import android.content.Context
import android.view.LayoutInflater

object ChatNotification {

    /** The layout inflater of [context]. */
    @JvmStatic
    fun getLayoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)
}
