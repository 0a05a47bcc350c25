package storeupdates

import android.content.Context
import androidx.fragment.app.Fragment
import app.buildconfig.AppBuildConfig
import com.evberio.heycalendar.library.prefs.AppUpdatePrefs
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import java.time.Duration

/**
 * What the store-update prompt needs: the installed build, when the user was last reminded, and
 * whether the Play Store offers a newer version.
 */
class StoreUpdatesRepository(
    val context: Context,
    appUpdatePrefs: AppUpdatePrefs,
    appBuildConfig: AppBuildConfig,
) {
    val preferences: AppUpdatePrefs = appUpdatePrefs
    val buildInfo: AppBuildConfig = appBuildConfig

    @Volatile
    private var updateAvailable = false

    /**
     * The Play Store answers asynchronously, so this returns its last answer and asks again; the
     * new answer is taken while [fragment]'s activity is alive.
     */
    fun isUpdateAvailable(fragment: Fragment): Boolean {
        AppUpdateManagerFactory.create(context).appUpdateInfo
            .addOnSuccessListener(fragment.requireActivity()) { info ->
                updateAvailable = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            }
        return updateAvailable
    }

    companion object {
        /** How long after a reminder the user is reminded again. */
        val REMIND_INTERVAL: Duration = Duration.ofDays(7)
    }
}
