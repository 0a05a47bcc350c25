/*
 * Binds thirteen backtick names, as the devToolsModule bodies refer to them, to the classes that
 * build each definition: seven factoryOf repository factories, one singleOf text setting
 * definition and five viewModelOf view model factories.
 */
package com.evberio.shared.feature.devtools

/*
 * The compiler-made names of the Koin DSL definitions of devToolsModule (singleOf, factoryOf, scopedOf,
 * viewModelOf lambdas) that the module bodies use: each is the definition class beside it.
 */

internal typealias `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$factoryOf$default$1` = DevToolsUiFlowRepositoryFactory

/**
 * These names differ only in the trailing number, so each must stay unique in the package or the
 * declarations clash.
 */
internal typealias `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$factoryOf$default$2` = HttpHeadersLoggingSettingRepositoryFactory

internal typealias `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$factoryOf$default$3` = LocalPathConfigurationSettingRepositoryFactory

internal typealias `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$factoryOf$default$4` = WebViewDebuggingSettingRepositoryFactory

internal typealias `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$factoryOf$default$5` = FlowDevToolSettingRepositoryFactory

internal typealias `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$factoryOf$default$6` = HighlightWebViewsSettingRepositoryFactory

internal typealias `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$factoryOf$default$7` = LeakCanarySettingRepositoryFactory

/**
 * A typealias makes no new type, so code using this name gets
 * TextDevToolSettingRepositoryDefinition itself, with its constructors and members.
 */
internal typealias `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$singleOf$default$1` = TextDevToolSettingRepositoryDefinition

/**
 * The viewModelOf numbering, 1 to 5, counts apart from the factoryOf one.
 */
internal typealias `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$viewModelOf$default$1` = DevToolsViewModelFactory

internal typealias `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$viewModelOf$default$2` = OverviewViewModelFactory

internal typealias `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$viewModelOf$default$3` = SettingsViewModelFactory

internal typealias `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$viewModelOf$default$4` = MinimizedViewModelFactory

internal typealias `DevToolsModuleKt$devToolsModule$lambda$14$$inlined$viewModelOf$default$5` = LogsViewModelFactory
