/*
 * Form bridge events, each paired with the exact string matched against an incoming message's
 * event.
 */
package com.evberio.heycalendar.feature.web.bridge

class FormComponent {
    enum class Event(val value: String) {
        Connect("connect"),
        SubmitStart("submitStart"),
        SubmitEnd("submitEnd"),
        SubmitEnabled("submitEnabled"),
        SubmitDisabled("submitDisabled"),
    }
}
