/*
 * Saves one setting to the storage registered for its class, records its required action in the
 * state and logs out when that action is Logout.
 */
package com.evberio.shared.feature.devtools.presentation

import com.evberio.heycalendar.feature.login.data.LogoutRepository
import com.evberio.shared.feature.devtools.data.DevToolSettingRepository
import app.devtools.DevToolSetting
import app.devtools.DevToolSetting.RequiredAction
import kotlinx.coroutines.flow.update

internal class SaveSettingRunner(private val viewModel: DevToolsViewModel, private val setting: DevToolSetting) {
    suspend operator fun invoke() {
        // If no entry's class matches the setting's class, first throws NoSuchElementException,
        // and nothing is saved or changed.
        viewModel.logRepository.settings.first { it.first == setting::class }.let { (_, storage) ->
            storage.update(setting)
            viewModel.stateFlow.update { it.copy(requiredAction = setting.requiredAction) }

            // The logout runs only after both the save and the state update.
            if (setting.requiredAction == RequiredAction.Logout) {
                viewModel.calendarSettings
                    .scope
                    .get<LogoutRepository>()
                    .logout()
            }
        }
    }
}
