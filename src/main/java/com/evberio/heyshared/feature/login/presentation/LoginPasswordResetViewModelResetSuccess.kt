package com.evberio.heyshared.feature.login.presentation

import androidx.lifecycle.MutableLiveData
import events.ErrorEvent

/**
 * Publishes a one-shot event telling observers that the reset request went through.
 */
internal fun notifyResetSucceeded(resetState: MutableLiveData<ErrorEvent<Boolean>>) {
    // The value setter must run on the main thread, or LiveData throws.
    resetState.value = ErrorEvent(true)
}
