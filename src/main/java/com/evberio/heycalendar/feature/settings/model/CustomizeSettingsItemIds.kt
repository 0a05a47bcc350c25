/*
 * Numeric ids for the customization settings items, numbered from 10.
 */
package com.evberio.heycalendar.feature.settings.model

enum class CustomizeSettingsItemIds(val id: Int) {

    CalendarSettings(10),
    Theme(11),
    PushNotifications(12)
}
