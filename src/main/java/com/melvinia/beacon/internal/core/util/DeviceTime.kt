package com.melvinia.beacon.internal.core.util

import org.threeten.bp.LocalDateTime

/**
 * The current local time, as the widget's timeline and chat take it.
 */
interface DeviceTime {
    fun getNow(): LocalDateTime
}
