package com.evberio.heycalendar.library.reminders

/*
 * The compiler-made names of the Koin DSL definitions of remindersModule (singleOf, factoryOf, scopedOf,
 * viewModelOf lambdas) that the module bodies use: each is the definition class beside it.
 */

internal typealias `RemindersModuleKt$remindersModule$lambda$9$lambda$1$$inlined$factoryOf$default$1` = RemindersRepositoryDefinition
