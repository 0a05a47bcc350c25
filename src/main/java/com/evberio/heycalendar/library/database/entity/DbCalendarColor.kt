/*
 * Fixed set of calendar colors, each mapped to its lowercase string code.
 */
package com.evberio.heycalendar.library.database.entity

enum class DbCalendarColor(val code: String) {
    Blue("blue"),
    Red("red"),
    Gold("gold"),
    Green("green"),
    Teal("teal"),
    Purple("purple"),
    Pink("pink"),
    Brown("brown"),
    Black("black"),
}
