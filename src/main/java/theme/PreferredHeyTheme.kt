package theme

import android.app.Activity
import android.content.res.Configuration
import com.evberio.heyshared.library.models.settings.theme.Theme

/**
 * The theme the user prefers, as the activity shows it: the app applies the stored preference as
 * its night mode at start (CalendarApplication), so the activity's configuration carries it.
 */
object PreferredHeyTheme {
    fun current(activity: Activity): Theme =
        if (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
            Theme.THEME_NIGHT
        } else {
            Theme.THEME_DAY
        }
}
