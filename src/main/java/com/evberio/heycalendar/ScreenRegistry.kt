/*
 * Gathers the calendar app's own screen classes into one TurboRegistrations value: one activity
 * and five fragments, held as KClass references. Because it is a Kotlin object, the list is built
 * once, on first access.
 */
package com.evberio.heycalendar

import app.navigation.TurboRegistrations
import com.evberio.heycalendar.feature.identityswitcher.ui.IdentitySwitcherFragment
import com.evberio.heycalendar.feature.main.MainActivity
import com.evberio.heycalendar.feature.priverio.ui.screen.PriveRioFragment
import com.evberio.heycalendar.feature.settings.ui.SettingsFragment
import com.evberio.heycalendar.feature.settings.ui.SettingsLinkAccountFragment
import com.evberio.heycalendar.feature.start.StartClearFragment

/**
 * The calendar app's own Turbo destinations; the web pages and the login screens are registered by
 * WebFragmentTypes and LoginRoutes.
 */
object ScreenRegistry {
    @JvmField
    val screens =
        TurboRegistrations(
            activities = listOf(MainActivity::class),
            fragments =
                listOf(
                    PriveRioFragment::class,
                    IdentitySwitcherFragment::class,
                    SettingsFragment::class,
                    SettingsLinkAccountFragment::class,
                    StartClearFragment::class,
                ),
        )
}
