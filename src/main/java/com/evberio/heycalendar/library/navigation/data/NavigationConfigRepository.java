/*
 * Builds the Turbo path-configuration location for navigation from a bundled JSON asset and, only
 * when a coroutine check reports remote configuration enabled, a remote URL. The check runs
 * through runBlocking, so each call to getLocation or buildLocation blocks the calling thread
 * until it finishes.
 */
package com.evberio.heycalendar.library.navigation.data;

import auth.identity.AnalyticsTracker;

import com.evberio.heycalendar.helpers.IdentitySession;
import com.evberio.shared.feature.devtools.data.LocalPathConfigurationSettingRepository;

import dev.hotwire.turbo.config.TurboPathConfiguration;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

public final class NavigationConfigRepository {
    public final AnalyticsTracker environment;
    public final LocalPathConfigurationSettingRepository identityStore;

    public NavigationConfigRepository(
            AnalyticsTracker environment,
            LocalPathConfigurationSettingRepository identityStore) {
        this.environment = environment;
        this.identityStore = identityStore;
    }

    /** The location {@link #buildLocation()} builds, read as a property. */
    public final TurboPathConfiguration.Location getLocation() throws InterruptedException {
        return buildLocation();
    }

    public final TurboPathConfiguration.Location buildLocation() throws InterruptedException {
        // When the check is true, the remote URL is the stage URL with the client-configuration
        // JSON path appended; environment is cast to IdentitySession here, so it must be one at
        // runtime. When the check is false, the location gets a null remote URL.
        String remoteUrl = Boolean.valueOf(((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        new NavigationRepository$remoteConfigEnabled$1(NavigationConfigRepository.this, null)))
                .booleanValue())
                ? ((IdentitySession) NavigationConfigRepository.this.environment).getStage().getUrl() + "/client_configurations/android_calendar_v2.json"
                : null;

        return new TurboPathConfiguration.Location(
                "json/android_calendar_v2.json",
                remoteUrl);
    }
}
