/*
 * Numeric ids for the support settings items, numbered from 30.
 */
package com.evberio.heycalendar.feature.settings.model

enum class SupportSettingsItemIds(val id: Int) {

    ContactSupport(30),
    ExportLogs(31),
    PrivacyPolicies(32),
    ForceFullSync(33)
}
