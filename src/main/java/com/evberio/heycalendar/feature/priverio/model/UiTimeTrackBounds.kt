/*
 * Four bound cases, from None through StartsEnds, which combines both.
 */
package com.evberio.heycalendar.feature.priverio.model

enum class UiTimeTrackBounds {
    None,
    Starts,
    Ends,
    StartsEnds
}
