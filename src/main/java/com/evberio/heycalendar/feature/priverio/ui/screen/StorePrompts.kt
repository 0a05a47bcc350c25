package com.evberio.heycalendar.feature.priverio.ui.screen

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import dev.hotwire.turbo.nav.TurboNavDestination

/**
 * The "settings" of the path configuration this screen's session loaded (the bundled file, then
 * the remote copy): the switches of the store prompts, all as strings.
 */
fun TurboNavDestination.remoteConfig(): Map<String, String> = session.pathConfiguration.settings

/**
 * Opens the app's listing in the Play Store app, or in the browser where there is no store app,
 * then calls [onOpened].
 */
fun Fragment.openStoreListing(onOpened: () -> Unit) {
    val packageName = requireContext().packageName
    try {
        startActivity(Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri()))
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=$packageName".toUri())
        )
    }
    onOpened()
}
