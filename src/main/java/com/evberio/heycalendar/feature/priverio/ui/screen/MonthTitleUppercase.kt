/*
 * Turns a month title into uppercase, without regard to locale.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

internal fun String.toMonthTitle(): String = uppercase()
