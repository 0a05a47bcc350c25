/*
 * Implements DeviceTime with ThreeTenBP's LocalDateTime.now(), which reads the system clock in the
 * default zone.
 */
package com.melvinia.beacon.internal.core.util

import org.threeten.bp.LocalDateTime

class AndroidDeviceTime: DeviceTime {
    override fun getNow(): LocalDateTime = org.threeten.bp.LocalDateTime.now()
}
