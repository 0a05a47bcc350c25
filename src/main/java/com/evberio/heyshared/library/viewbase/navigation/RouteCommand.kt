/*
 * Names the kinds of routing action a navigation command can carry.
 */
package com.evberio.heyshared.library.viewbase.navigation

enum class RouteCommand {
    NAVIGATE,
    NAVIGATE_MAILTO,
    OPEN_CUSTOM_TAB,
    OPEN_BROWSER,
    OPEN_CALENDAR_APP,
    STOP
}
