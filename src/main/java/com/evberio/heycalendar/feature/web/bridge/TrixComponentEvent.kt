/*
 * Inbound bridge event names, matched through each constant's value string, such as
 * "actions-change".
 */
package com.evberio.heycalendar.feature.web.bridge

internal enum class TrixComponentEvent(val value: String) {
    Connect("connect"),
    Disconnect("disconnect"),
    Focus("focus"),
    Blur("blur"),
    ActionsChange("actions-change"),
    AttributesChange("attributes-change"),
}
