/*
 * Immutable holder bundling five values of independent types, covariant in each.
 */
package com.evberio.heycalendar.feature.priverio.presentation

data class PriveRioData<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
)
