package notifications

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.evberio.heyshared.library.models.settings.theme.Theme

/**
 * Applies the stored theme to the whole app and tells screens whether they are drawn dark, so they
 * can pick matching system bar icons.
 */
class NotificationSettingsChecker {

    /**
     * Sets the app's night mode from [theme]: day and night force it, the default follows the
     * system setting. Activities that are already created are recreated by AppCompat.
     */
    fun applyTheme(theme: Theme) {
        AppCompatDelegate.setDefaultNightMode(
            when (theme) {
                Theme.THEME_DAY -> AppCompatDelegate.MODE_NIGHT_NO
                Theme.THEME_NIGHT -> AppCompatDelegate.MODE_NIGHT_YES
                Theme.THEME_DEFAULT -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    /** True when [context] is drawn in night mode (the web screens ask on every resume). */
    fun isNotificationsEnabled(context: Context): Boolean = isNightMode(context)

    /** The same check, as the settings screen asks it. */
    fun areNotificationsEnabled(context: Context): Boolean = isNightMode(context)

    /** The same check, as the link-account screen asks it. */
    fun canPostNotifications(context: Context): Boolean = isNightMode(context)

    private fun isNightMode(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
}
