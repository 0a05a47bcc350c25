package com.evberio.heycalendar.feature.settings.model

/**
 * Ids in the 20s keep the app info row apart from account (1–2), customize (10–12) and support
 * (30–33) rows.
 */
enum class AppInfoSettingsItemIds(val id: Int) {

    VersionInfo(20)
}
