/*
 * Bridge event names for page components, matched through each constant's value string.
 */
package com.evberio.heycalendar.feature.web.bridge

internal enum class PageComponentEvent(val value: String) {
    Change("change"),
    Visibility("visibility"),
    SubmitStart("submitStart"),
    SubmitEnd("submitEnd")
}
