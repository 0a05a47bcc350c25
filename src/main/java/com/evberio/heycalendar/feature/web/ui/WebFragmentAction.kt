/*
 * Wraps one of three fragment actions as a no-argument function chosen by kind. Kinds 0 and 1 run
 * helper calls on the fragment, and any other value navigates to a fixed URL.
 */
package com.evberio.heycalendar.feature.web.ui

import androidx.work.impl.b_2

class WebFragmentAction(val fragment: WebFragment, val kind: Int): Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            org.slf4j.helpers.c_2.J(fragment.location, fragment)
        }
        1 -> {
            // Throws when the fragment is not attached
            fragment.requireContext()
            b_2(11)
        }
        else -> {
            fragment.navigate("https://www.service-health.example")
        }
    }
}
