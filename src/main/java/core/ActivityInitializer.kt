package core

import android.app.Activity
import com.melvinia.beacon.ui.R

/**
 * Prepares a widget screen before it is created: its theme.
 */
object ActivityInitializer {
    /** The widget's theme. */
    val defaultOptions: Int get() = R.style.hs_beacon_Theme

    fun initialize(activity: Activity, themeResId: Int) {
        activity.setTheme(themeResId)
    }
}
