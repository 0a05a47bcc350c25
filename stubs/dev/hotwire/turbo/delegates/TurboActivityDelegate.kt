// Stand-in for dev.hotwire:turbo (not served): the Turbo side of an activity. It knows the activity's
// TurboSessionNavHostFragment (by container id) and its current destination, navigates from that destination,
// sends the back button to it, clears its back stack and resets the nav hosts.
package dev.hotwire.turbo.delegates

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.FragmentNavigator
import dev.hotwire.turbo.nav.TurboNavDestination
import dev.hotwire.turbo.session.TurboSessionNavHostFragment
import dev.hotwire.turbo.visit.TurboVisitOptions

class TurboActivityDelegate(
    private val activity: AppCompatActivity,
    @IdRes private val currentNavHostFragmentId: Int,
) {
    private val navHostFragmentIds = mutableSetOf(currentNavHostFragmentId)

    val currentSessionNavHostFragment: TurboSessionNavHostFragment
        get() = navHostFragment(currentNavHostFragmentId)

    /** The destination on top of the current nav host's back stack, if it has one yet. */
    val currentNavDestination: TurboNavDestination?
        get() = activity.supportFragmentManager.findFragmentById(currentNavHostFragmentId)
            ?.childFragmentManager?.primaryNavigationFragment as? TurboNavDestination

    init {
        activity.onBackPressedDispatcher.addCallback(
            activity,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    currentNavDestination?.navigateBack() ?: activity.finish()
                }
            },
        )
    }

    fun navigate(
        location: String,
        options: TurboVisitOptions = TurboVisitOptions(),
        bundle: Bundle? = null,
        extras: FragmentNavigator.Extras? = null,
    ) {
        currentNavDestination?.navigate(location, options, bundle, extras)
    }

    fun clearBackStack(onCleared: () -> Unit = {}) {
        currentNavDestination?.clearBackStack(onCleared)
    }

    fun resetNavHostFragments() {
        navHostFragmentIds.forEach { navHostFragment(it).reset() }
    }

    private fun navHostFragment(@IdRes id: Int): TurboSessionNavHostFragment =
        activity.supportFragmentManager.findFragmentById(id) as? TurboSessionNavHostFragment
            ?: throw IllegalStateException("No TurboSessionNavHostFragment found with id $id")
}
