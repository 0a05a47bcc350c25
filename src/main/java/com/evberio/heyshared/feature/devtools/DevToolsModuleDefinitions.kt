package com.evberio.heyshared.feature.devtools

/*
 * The compiler-made names of the Koin DSL definitions of heyDevToolsModule (singleOf, factoryOf, scopedOf,
 * viewModelOf lambdas) that the module bodies use: each is the definition class beside it.
 */

internal typealias `DevToolsModuleKt$heyDevToolsModule$lambda$1$$inlined$factoryOf$default$1` = StageSettingRepositoryFactory
