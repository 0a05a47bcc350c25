package com.evberio.heycalendar.library.navigation.data

import com.evberio.shared.feature.devtools.data.LocalPathConfigurationSettingRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import auth.identity.AnalyticsTracker

class NavigationRepository(
    private val environment: AnalyticsTracker,
    private val identityStore: LocalPathConfigurationSettingRepository,
) {

    suspend fun remoteConfigEnabled(): Boolean = coroutineScope {
        // Suspends until the first setting arrives; only that first value is read.
        val localConfiguration = identityStore.observe().first()
        // Remote configuration is enabled exactly when the local setting is disabled.
        !localConfiguration.enabled
    }
}
