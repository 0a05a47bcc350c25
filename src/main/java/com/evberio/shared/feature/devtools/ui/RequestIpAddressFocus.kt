/*
 * Calls b() on the given p_2 and returns nothing.
 */
package com.evberio.shared.feature.devtools.ui

import androidx.compose.ui.focus.p_2

fun requestIpAddressFocus(focusRequester: p_2) {
    focusRequester.b()
}
