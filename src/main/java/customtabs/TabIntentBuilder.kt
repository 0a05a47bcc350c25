package customtabs

import android.content.Intent
import android.os.Bundle
import io.sentry.Y0_2

/**
 * Builds the intent that opens a page in a Custom Tab (what androidx.browser's
 * CustomTabsIntent.Builder does; that library is not on the class path). The caller adds its extras
 * to [intent] and sets [shareState] and [colorSchemeBundle]; [build] completes the intent the way
 * the browser expects it: a session extra (null binder, no bound session), instant apps allowed,
 * the share state and the color scheme extras.
 */
class TabIntentBuilder {

    val intent = Intent(Intent.ACTION_VIEW)

    /** SHARE_STATE_DEFAULT (0), SHARE_STATE_ON (1) or SHARE_STATE_OFF (2). */
    var shareState: Int = 0

    /** The toolbar and navigation bar colors, put into the intent's extras as they are. */
    var colorSchemeBundle: Bundle? = null

    /** The intent as the tab's intent ([Y0_2.a_3]); no start animation bundle ([Y0_2.b] is null). */
    fun build(): Y0_2 {
        if (!intent.hasExtra(EXTRA_SESSION)) {
            // Without a bound session the browser still needs the key to treat the intent as a
            // Custom Tab.
            intent.putExtras(Bundle().apply { putBinder(EXTRA_SESSION, null) })
        }
        intent.putExtra(EXTRA_ENABLE_INSTANT_APPS, true)
        colorSchemeBundle?.let { intent.putExtras(it) }
        intent.putExtra(EXTRA_SHARE_STATE, shareState)
        return Y0_2(intent, null)
    }

    private companion object {
        const val EXTRA_SESSION = "android.support.customtabs.extra.SESSION"
        const val EXTRA_ENABLE_INSTANT_APPS = "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS"
        const val EXTRA_SHARE_STATE = "androidx.browser.customtabs.extra.SHARE_STATE"
    }
}
