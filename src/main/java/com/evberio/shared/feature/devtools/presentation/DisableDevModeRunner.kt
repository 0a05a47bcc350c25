/*
 * Loads a required action, stores it in the state and logs out when that action is Logout.
 */
package com.evberio.shared.feature.devtools.presentation

import androidx.lifecycle.viewModelScope
import com.evberio.heycalendar.feature.login.data.LogoutRepository
import app.devtools.DevToolSetting.RequiredAction
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

internal class DisableDevModeRunner(private val viewModel: DevToolsViewModel) {
    suspend operator fun invoke() {
        // The load runs as a child of viewModelScope, so cancelling this caller stops only the
        // await and not the reset.
        val action = viewModel.viewModelScope.async { RequiredActionLoader(viewModel)() }.await()

        viewModel.stateFlow.update { currentState ->
            currentState.copy(requiredAction = action)
        }

        // The logout starts only after the state already holds the action.
        if (action == RequiredAction.Logout) {
            viewModel.calendarSettings
                .scope
                .get<LogoutRepository>()
                .logout()
        }
    }
}
