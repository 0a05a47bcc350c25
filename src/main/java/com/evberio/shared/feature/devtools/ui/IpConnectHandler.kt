package com.evberio.shared.feature.devtools.ui

import androidx.compose.runtime.MutableState
import app.devtools.DevToolSetting.RequiredAction
import app.config.LocalEndpoint
import app.config.StageSetting as EndpointSetting

/**
 * Handles IP submission from the dialog. Builds the final URL by
 * prepending the template's prefix and appending its suffix to the IP.
 */
class IpConnectHandler(
    private val repository: EndpointSetting,
    private val urlTemplate: LocalEndpoint,
    private val loading: MutableState<Boolean?>,
    private val logoutState: MutableState<EndpointSetting?>,
    private val onConnected: (EndpointSetting) -> Unit,
) : (String) -> Unit {
    override fun invoke(ipAddress: String) {
        loading.value = null

        val localEndpoint = LocalEndpoint("${urlTemplate.prefix}$ipAddress${urlTemplate.suffix}")
        val updated = repository.withValue(localEndpoint)
        // Any other action applies the setting at once and clears any logout prompt that is still
        // pending.
        when (updated.requiredAction) {
            // A change that needs a logout is held back for confirmation
            RequiredAction.Logout -> {
                loading.value = null
                logoutState.value = updated
            }
            else -> {
                onConnected(updated)
                loading.value = null
                logoutState.value = null
            }
        }
    }
}
