/*
 * An IllegalStateException that, on construction, splits its message with ArrowLogMessageWrapper
 * and logs each resulting piece as a Timber warning.
 */
package com.melvinia.beacon

import com.melvinia.beacon.internal.core.util.ArrowLogMessageWrapper

import timber.log.Timber

class SDKInitException : IllegalStateException {

    constructor(s: String) : super(s) {
        logDeveloperError(s)
    }

    fun logDeveloperError(msg: String) {
        ArrowLogMessageWrapper().wrap(msg).forEach { Timber.w(it) }
    }
}
