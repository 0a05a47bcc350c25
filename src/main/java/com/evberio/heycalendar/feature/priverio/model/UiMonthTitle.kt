/*
 * Holds only a nested enum of two month title scroll directions.
 */
package com.evberio.heycalendar.feature.priverio.model

class UiMonthTitle {
    enum class ScrollDirection {
        Horizontal,
        Vertical
    }
}
