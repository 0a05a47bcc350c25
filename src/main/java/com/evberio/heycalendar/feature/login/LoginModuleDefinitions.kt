package com.evberio.heycalendar.feature.login

/*
 * The compiler-made names of the Koin DSL definitions of loginModule (singleOf, factoryOf, scopedOf,
 * viewModelOf lambdas) that the module bodies use: each is the definition class beside it.
 */

internal typealias `LoginModuleKt$loginModule$lambda$6$$inlined$factoryOf$default$1` = BaseUrlProviderFactory

internal typealias `LoginModuleKt$loginModule$lambda$6$$inlined$factoryOf$default$2` = LogoutRepositoryFactory

internal typealias `LoginModuleKt$loginModule$lambda$6$$inlined$viewModelOf$default$1` = LogoutViewModelFactory
