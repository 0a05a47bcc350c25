/*
 * Supplies SyncStatusViewModel with a SyncManager resolved from the Koin scope. Injection
 * parameters go unused, and the result is typed only as ViewModel.
 */
package com.evberio.heycalendar.feature.priverio

import androidx.lifecycle.ViewModel
import com.evberio.heycalendar.feature.priverio.presentation.SyncStatusViewModel
import com.evberio.heycalendar.library.sync.SyncManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SyncStatusViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        val syncManager: SyncManager = scope.get()
        return SyncStatusViewModel(syncManager)
    }
}
