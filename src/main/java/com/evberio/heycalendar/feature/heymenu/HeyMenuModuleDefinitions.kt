package com.evberio.heycalendar.feature.heymenu

/*
 * The compiler-made names of the Koin DSL definitions of heyMenuModule (singleOf, factoryOf, scopedOf,
 * viewModelOf lambdas) that the module bodies use: each is the definition class beside it.
 */

internal typealias `HeyMenuModuleKt$heyMenuModule$lambda$5$lambda$3$$inlined$scopedOf$default$1` = HeyMenuRepositoryFactory
