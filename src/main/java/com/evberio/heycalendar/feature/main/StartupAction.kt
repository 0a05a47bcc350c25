package com.evberio.heycalendar.feature.main

import auth.identity.SwitchIdentity as LaunchData

class StartupAction(
    val launchData: LaunchData,
    val activity: MainActivity
) : () -> Unit {

    override fun invoke() {

        // Navigate to the launched URL
        launchData.destinationUrl?.let { activity.delegate.navigate(it) }

        // Fetch latest identity and sync
        val viewModel = activity.mainViewModel
        // Navigation above always runs, but sync runs only for an authenticated session.
        if (viewModel.canSync()) {
            viewModel.fetchIdentityAndSync()
        }
    }
}
