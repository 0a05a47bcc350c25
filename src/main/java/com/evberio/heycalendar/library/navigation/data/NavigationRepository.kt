/*
 * Reports whether remote configuration is enabled by reading the locally stored path-configuration
 * setting once.
 */
package com.evberio.heycalendar.library.navigation.data

import com.evberio.shared.feature.devtools.data.LocalPathConfigurationSettingRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import auth.identity.AnalyticsTracker
import app.devtools2.LocalPathConfigSetting

internal class NavigationRepository(
    private val environment: AnalyticsTracker,
    private val identityStore: LocalPathConfigurationSettingRepository,
) {

    suspend fun remoteConfigEnabled(): Boolean = coroutineScope {
        // Suspends for the first emitted setting; an enabled local override means false, a
        // disabled one means true.
        val localConfiguration = (identityStore.observe().first() as LocalPathConfigSetting)
        !localConfiguration.enabled
    }
}
