/*
 * Runs one of three navigations chosen by actionIndex: 0 goes back, 1 opens a fixed policies page,
 * and any other value opens a URL resolved by the fragment's urlBuilder.
 */
package com.evberio.heycalendar.feature.settings.ui

import app.navigation.LocationRouter

class SettingsNavigationAction(
    val fragment: SettingsFragment,
    val actionIndex: Int
) : N6.a_2 {
    override fun invoke() {
        when (actionIndex) {
            0 -> LocationRouter.navigateBack(fragment)
            1 -> fragment.navigate("https://www.app.example/policies/")
            else -> fragment.navigate(fragment.urlBuilder.resolveUrl("/calendar/me"))
        }
    }
}
