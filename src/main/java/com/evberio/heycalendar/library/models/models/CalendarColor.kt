/*
 * Enumerates the calendar colours, each tied to a lowercase string code; fromCode turns a code
 * back into its constant.
 */
package com.evberio.heycalendar.library.models.models

enum class CalendarColor(val code: String) {

    Blue("blue"),

    Red("red"),

    Gold("gold"),

    Green("green"),

    Teal("teal"),

    Purple("purple"),

    Pink("pink"),

    Brown("brown"),

    Black("black");

    companion object {

        /**
         * The match is exact and case-sensitive, so "Blue" throws IllegalStateException. A new
         * constant needs its own branch here, or its code will throw.
         */
        fun fromCode(code: String): CalendarColor {
            return when (code) {
                "blue" -> Blue
                "red" -> Red
                "gold" -> Gold
                "green" -> Green
                "teal" -> Teal
                "purple" -> Purple
                "pink" -> Pink
                "brown" -> Brown
                "black" -> Black
                else -> error("Unknown CalendarColor Code: '$code'")
            }
        }

    }

}
