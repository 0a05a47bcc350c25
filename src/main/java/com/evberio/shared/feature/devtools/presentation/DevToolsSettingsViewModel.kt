package com.evberio.shared.feature.devtools.presentation

/** The dev tools [SettingsViewModel], under the name that tells it from the app's settings one. */
typealias DevToolsSettingsViewModel = SettingsViewModel
