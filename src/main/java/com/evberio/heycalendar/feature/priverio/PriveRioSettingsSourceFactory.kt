package com.evberio.heycalendar.feature.priverio

import com.evberio.heycalendar.feature.priverio.data.PriveRioSettingsPrefs
import com.evberio.heycalendar.feature.priverio.data.PriveRioSettingsSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for PriveRioSettingsSource. Injection parameters are ignored, and the prefs
 * come only from the scope.
 */
class PriveRioSettingsSourceFactory : Function2<Scope, ParametersHolder, PriveRioSettingsSource> {
    override fun invoke(scope: Scope, params: ParametersHolder): PriveRioSettingsSource {
        val prefs: PriveRioSettingsPrefs = scope.get()
        return PriveRioSettingsSource(prefs)
    }
}
