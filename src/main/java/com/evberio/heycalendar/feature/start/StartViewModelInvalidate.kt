package com.evberio.heycalendar.feature.start

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Signs the current identity out on this device: its identity, stored sign-in and preferences go,
 * with the web views' cookies and its HTTP cache. loading turns false when that is done; a failure
 * is posted to error instead.
 */
fun StartViewModel.invalidateAuthenticationAndCachedData() {
    viewModelScope.launch {
        loading.i(true)
        try {
            repository.clearIdentityData()
            repository.clearPreferences()
            repository.clearCachedData()
            loading.i(false)
        } catch (e: Exception) {
            error.i(e)
        }
    }
}
