package com.evberio.heycalendar

import app.calendar.database.CalendarDaoHolder
import app.core.AppModule
import app.di2.LazyKoinModule
import app.di4.KoinModuleBlock
import app.di5.ModuleDefinitions
import app.koin.modules.KoinModuleDispatcher
import app.support.SharedFlowHolder
import app.util4.Defaults
import com.evberio.heycalendar.feature.todo.presentation.SwitchFunction
import com.evberio.heycalendar.library.auth.AuthComposables
import com.evberio.heycalendar.library.messaging.MessagingComposables
import com.evberio.heycalendar.library.prefs.PrefsModule
import com.evberio.heycalendar.library.sync.SyncDefaults
import com.evberio.heyshared.library.datetime.DateTimeDefaults
import com.evberio.heyshared.library.logging.LoggingDefaults
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every Koin module of the app, loaded together when the application starts. The "identity" scope
 * definitions of the modules all go to the one scope each signed-in identity opens.
 */
object UnifiedModules {
    val modules: List<Module> =
        listOf(
            // App: session, identity, build config, URLs, Turbo registrations, JSON, start screens
            FeatureModule.module.real,
            // Identity scope: HTTP clients, cache, sync, pagination, identity and device APIs
            module { ModuleDefinitionsLambda(0)(this) },
            AuthComposables.content.real,
            MessagingComposables.content.real,
            PrefsModule.defaultPrefs.real,
            SyncDefaults.TODO_SYNC_STATE.real,
            LoggingDefaults.valueHolder.real,
            // Date and time provider
            DateTimeDefaults.valueHolder.real,
            // Event detail
            module { SwitchFunction(28)(this) },
            // Reminders
            module { SwitchFunction(29)(this) },
            // Network: user agent, the shared OkHttpClient, the identity API client
            module { KoinModuleDispatcher(6)(this) },
            module { KoinModuleDispatcher(8)(this) },
            // Calendar database and its DAOs
            CalendarDaoHolder.daoProvider.real,
            module { KoinModuleDispatcher(1)(this) },
            LazyKoinModule.koinModule.real,
            module { KoinModuleDispatcher(5)(this) },
            module { KoinModuleDispatcher(23)(this) },
            module { KoinModuleDispatcher(20)(this) },
            module { KoinModuleDispatcher(14)(this) },
            module { KoinModuleDispatcher(17)(this) },
            module { KoinModuleDispatcher(21)(this) },
            module { KoinModuleDispatcher(11)(this) },
            module { KoinModuleDispatcher(13)(this) },
            module { KoinModuleDispatcher(15)(this) },
            module { KoinModuleDispatcher(19)(this) },
            // Widgets: agenda, countdowns, todos
            module { KoinModuleDispatcher(0)(this) },
            module { KoinModuleDispatcher(3)(this) },
            module { KoinModuleDispatcher(4)(this) },
            // Habits, menu, identity switcher, settings, time tracking, todos
            module { KoinModuleBlock(1)(this) },
            module { KoinModuleBlock(3)(this) },
            module { KoinModuleBlock(8)(this) },
            AppModule.module.real,
            module { KoinModuleBlock(23)(this) },
            module { KoinModuleBlock(29)(this) },
            // Web screens
            module { ModuleDefinitions(1)(this) },
            // Sign in and sign out
            SharedFlowHolder.defaultFlow.real,
            module { KoinModuleBlock(25)(this) },
            // Public log database and repository
            module { KoinModuleBlock(26)(this) },
            // Dev tools
            module { KoinModuleBlock(13)(this) },
            Defaults.value.real,
        )
}
