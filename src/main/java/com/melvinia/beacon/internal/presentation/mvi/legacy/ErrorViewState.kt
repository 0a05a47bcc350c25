/*
 * Legacy state that carries a failure and logs it at debug level when it is created.
 */
package com.melvinia.beacon.internal.presentation.mvi.legacy

import timber.log.Timber

open class ErrorViewState(val exception: Throwable) : LegacyState {
    init {
        Timber.d(exception)
    }
}
