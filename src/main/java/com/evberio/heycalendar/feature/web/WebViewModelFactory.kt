/*
 * Assembles a WebViewModel by resolving its SyncManager and AuthRepository from the given scope;
 * the parameters go unused.
 */
package com.evberio.heycalendar.feature.web

import androidx.lifecycle.ViewModel
import com.evberio.heycalendar.feature.web.presentation.WebViewModel
import com.evberio.heycalendar.library.auth.data.AuthRepository
import com.evberio.heycalendar.library.sync.SyncManager
import org.koin.core.scope.Scope
import X7.KoinParams

class WebViewModelFactory : (Scope, KoinParams) -> ViewModel {
    override fun invoke(scope: Scope, params: KoinParams): ViewModel {
        val syncManager = scope.get<SyncManager>()

        val authRepository = scope.get<AuthRepository>()

        // A new view model is built on each call; only its two dependencies come from the scope.
        return WebViewModel(syncManager, authRepository)
    }
}
