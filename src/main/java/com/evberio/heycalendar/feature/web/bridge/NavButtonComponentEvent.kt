package com.evberio.heycalendar.feature.web.bridge

/**
 * The "nav-button" bridge component's event (see [NavButtonBridge]): the page connects a button,
 * and a tap on it replies to that message.
 */
internal enum class NavButtonComponentEvent(val value: String) {
    Connect("connect"),
}
