package com.melvinia.beacon.internal.core.util

/**
 * The widget's own version, as its requests name it (Melvinia-Release, the User-Agent).
 */
class SDKInformation {
    fun versionName(): String = VERSION_NAME

    companion object {
        const val VERSION_NAME = "5.1.1"
    }
}
