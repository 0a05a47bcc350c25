package app.modules

/**
 * The definition the Koin module bodies register under [kind]: 0 to 4 in the login, logging and
 * todos modules, 5 and 6 in the todos identity scope, 7 to 10 in the web module.
 */
fun ModuleDefinition(kind: Int): ModuleDefinition =
    when (kind) {
        0 -> OAuthHandlerModuleDefinition
        1 -> LoggingDatabaseModuleDefinition
        2 -> NewTodoIntentHandlerModuleDefinition
        3 -> TodosIntentHandlerModuleDefinition
        4 -> TodosViewModelModuleDefinition
        5 -> TodoWebApiModuleDefinition
        6 -> ScopedProviderModuleDefinition
        7 -> WebViewHelperModuleDefinition
        8 -> BridgeDelegateModuleDefinition
        9 -> WebViewModelModuleDefinition
        else -> CalendarStatusRepositoryModuleDefinition
    }
