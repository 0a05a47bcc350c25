package com.evberio.heycalendar.feature.identityswitcher

/*
 * The compiler-made names of the Koin DSL definitions of identitySwitcherModule (singleOf, factoryOf, scopedOf,
 * viewModelOf lambdas) that the module bodies use: each is the definition class beside it.
 */

internal typealias `IdentitySwitcherModuleKt$identitySwitcherModule$lambda$2$$inlined$singleOf$default$1` = IdentitySwitcherRepositoryDefinition

internal typealias `IdentitySwitcherModuleKt$identitySwitcherModule$lambda$2$$inlined$viewModelOf$default$1` = IdentitySwitcherViewModelDefinition

internal typealias `IdentitySwitcherModuleKt$identitySwitcherModule$lambda$2$$inlined$viewModelOf$default$2` = UserAvatarViewModelDefinition
