package com.evberio.heyshared.feature.login

/*
 * The compiler-made names of the Koin DSL definitions of sharedLoginModule (singleOf, factoryOf, scopedOf,
 * viewModelOf lambdas) that the module bodies use: each is the definition class beside it.
 */

internal typealias `LoginModuleKt$sharedLoginModule$lambda$6$$inlined$factoryOf$default$1` = ErrorReporterFactory

internal typealias `LoginModuleKt$sharedLoginModule$lambda$6$$inlined$viewModelOf$default$1` = LoginSharedViewModelFactory

internal typealias `LoginModuleKt$sharedLoginModule$lambda$6$$inlined$viewModelOf$default$2` = LoginViewModelFactory

internal typealias `LoginModuleKt$sharedLoginModule$lambda$6$$inlined$viewModelOf$default$3` = LoginPasswordViewModelFactory

internal typealias `LoginModuleKt$sharedLoginModule$lambda$6$$inlined$viewModelOf$default$4` = LoginTwoFactorViewModelFactory

internal typealias `LoginModuleKt$sharedLoginModule$lambda$6$$inlined$viewModelOf$default$5` = LoginPasswordResetViewModelFactory
