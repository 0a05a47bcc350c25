/*
 * Pairs a position with a value; equality and hashing compare both.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

public data class IndexedValue<out T>(val index: Int, val value: T)
