package com.evberio.heycalendar.feature.identityswitcher.ui

/**
 * The switcher's composable lambdas that capture nothing, made once: the settings item's icon
 * ([first]) and title ([second]).
 */
object IdentitySwitcherLambdas {
    @JvmField
    val first = SettingsItemContent(0)

    @JvmField
    val second = SettingsItemContent(1)
}
