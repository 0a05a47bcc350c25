/*
 * Builds PriveRioViewModel from four dependencies resolved from the scope. Three of them are the
 * repository, settings source and state holder that the other factories in this package construct,
 * so those types must be bound in the same scope for this to resolve.
 */
package com.evberio.heycalendar.feature.priverio

import androidx.lifecycle.ViewModel
import com.evberio.heycalendar.feature.priverio.data.PriveRioDataRepository
import com.evberio.heycalendar.feature.priverio.data.PriveRioSettingsSource
import com.evberio.heycalendar.feature.priverio.data.PriveRioStateHolder
import com.evberio.heycalendar.feature.priverio.presentation.PriveRioViewModel
import com.evberio.heyshared.library.datetime.DateTimeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns the base ViewModel type, not PriveRioViewModel. Injection parameters are ignored.
 */
class PriveRioViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        val repository: PriveRioDataRepository = scope.get()
        val settingsSource: PriveRioSettingsSource = scope.get()
        // If the scope binds the state holder as a factory, each new ViewModel receives its own
        // fresh holder.
        val stateHolder: PriveRioStateHolder = scope.get()
        // The repository also takes a DateTimeProvider, and it shares this instance only when the
        // scope binds it as a single.
        val dateTimeProvider: DateTimeProvider = scope.get()
        return PriveRioViewModel(
            repository,
            settingsSource,
            stateHolder,
            dateTimeProvider,
        )
    }
}
