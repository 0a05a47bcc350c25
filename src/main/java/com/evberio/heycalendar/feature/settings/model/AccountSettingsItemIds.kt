/*
 * Numeric ids for the account settings items, numbered from 1.
 */
package com.evberio.heycalendar.feature.settings.model

enum class AccountSettingsItemIds(val id: Int) {

    LinkAccount(1),
    LogOut(2)
}
