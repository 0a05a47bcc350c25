package com.evberio.heycalendar.feature.timetracking

/*
 * The compiler-made names of the Koin DSL definitions of timeTrackingModule (singleOf, factoryOf, scopedOf,
 * viewModelOf lambdas) that the module bodies use: each is the definition class beside it.
 */

internal typealias `TimeTrackingModuleKt$timeTrackingModule$lambda$13$$inlined$factoryOf$default$1` = OngoingTimeTrackNotificationFactoryDefinition

internal typealias `TimeTrackingModuleKt$timeTrackingModule$lambda$13$$inlined$singleOf$default$1` = TimeTrackDetailRepositoryDefinition

internal typealias `TimeTrackingModuleKt$timeTrackingModule$lambda$13$$inlined$singleOf$default$2` = TimeTrackLocalSourceDefinition

internal typealias `TimeTrackingModuleKt$timeTrackingModule$lambda$13$$inlined$singleOf$default$3` = TimeTrackCategoriesRepositoryDefinition

internal typealias `TimeTrackingModuleKt$timeTrackingModule$lambda$13$$inlined$singleOf$default$4` = OngoingTimeTrackNotificationManagerDefinition
