package com.evberio.heycalendar.feature.web

/*
 * The compiler-made names of the Koin DSL definitions of webModule (singleOf, factoryOf, scopedOf,
 * viewModelOf lambdas) that the module bodies use: each is the definition class beside it.
 */

internal typealias `WebModuleKt$webModule$lambda$6$$inlined$factoryOf$default$1` = WebBridgeHandlerFactory

internal typealias `WebModuleKt$webModule$lambda$6$$inlined$factoryOf$default$2` = EventChannelViewModelFactory

internal typealias `WebModuleKt$webModule$lambda$6$$inlined$viewModelOf$default$1` = WebViewModelFactory
