package com.evberio.heycalendar.feature.settings

/*
 * The compiler-made names of the Koin DSL definitions of settingsModule (singleOf, factoryOf, scopedOf,
 * viewModelOf lambdas) that the module bodies use: each is the definition class beside it.
 */

internal typealias `SettingsModuleKt$settingsModule$lambda$3$$inlined$viewModelOf$default$1` = SettingsViewModelFactory
