package com.evberio.heycalendar.feature.todo

/*
 * The compiler-made names of the Koin DSL definitions of todosModule (singleOf, factoryOf, scopedOf,
 * viewModelOf lambdas) that the module bodies use: each is the definition class beside it.
 */

internal typealias `TodosModuleKt$todosModule$lambda$8$$inlined$singleOf$default$1` = TodosModuleSingleDateSelectionBus

internal typealias `TodosModuleKt$todosModule$lambda$8$$inlined$singleOf$default$2` = TodosModuleSingleTodoEventBus

internal typealias `TodosModuleKt$todosModule$lambda$8$lambda$2$$inlined$scopedOf$default$1` = TodosModuleScopedTodoEditRepository
