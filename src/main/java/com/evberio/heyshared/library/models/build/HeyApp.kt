/*
 * Pairs each of the two apps with its Android package name.
 */
package com.evberio.heyshared.library.models.build

enum class HeyApp(val packageName: String) {
    Calendar(packageName = "com.evberio.heycalendar"),
    Email(packageName = "com.evberio.hey"),
}
