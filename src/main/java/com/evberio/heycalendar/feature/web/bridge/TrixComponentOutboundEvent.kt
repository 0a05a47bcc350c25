/*
 * Event names for messages that invoke actions, toggle attributes or insert strings and
 * attachments.
 */
package com.evberio.heycalendar.feature.web.bridge

internal enum class TrixComponentOutboundEvent(val value: String) {
    InvokeAction("invoke-action"),
    ToggleAttribute("toggle-attribute"),
    InsertString("insert-string"),
    InsertAttachment("insert-attachment")
}
