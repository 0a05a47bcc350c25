/*
 * Registers the definitions of the app's root module when invoked with a Koin Module, then returns
 * Unit. The single entries give one shared instance per container and the factory entries give a
 * new one per request. Many definitions hand the scope and the request parameters to a
 * DefinitionDispatcher built with a number and cast its result to the type being declared. The
 * rest use dedicated definition classes or build their values inline.
 */
package com.evberio.heycalendar

import app.buildconfig.AppBuildConfig
import app.deeplink.DeepLinkHandler
import app.navigation.CalendarUrlBuilder
import app.navigation.TurboRegistrations
import app.network.interceptors.NoContentInterceptor
import app.session.SessionInfo
import alarms.ReminderRepository
import auth.identity.AnalyticsTracker
import com.evberio.heycalendar.feature.main.MainActivity
import com.evberio.heycalendar.feature.main.MainViewModel
import com.evberio.heycalendar.feature.start.StartClearRepository
import com.evberio.heycalendar.feature.start.StartFeature
import com.evberio.heycalendar.feature.start.StartViewModel
import com.evberio.heycalendar.helpers.IdentitySession
import com.evberio.heycalendar.library.reminders.ReminderRepositoryDefinition
import com.evberio.heycalendar.library.widgets.WidgetManager
import com.evberio.heyshared.library.auth.helpers.CookieHelper
import com.evberio.heyshared.library.auth.helpers.IdentityScopes
import com.evberio.heyshared.library.auth.helpers.XorDecoder
import com.evberio.shared.feature.devtools.data.DevToolsSettingsRepository
import com.evberio.shared.feature.devtools.system.DevToolsDeepLinkIntentHandler
import com.squareup.moshi.Moshi
import config.UserPreferences
import devtools.DevToolsPreferences
import kotlinx.serialization.json.Json
import notifications.NotificationSettingsChecker
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.withOptions
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The body of the app's root module (FeatureModule.module): the session and identity, the build
 * config, the URL builder, the Turbo registrations, the JSON formats, the intent handlers the main
 * activity asks for and the start screens' view models. [kind] 0 is the only module it declares.
 */
class ModuleDeclarations(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // The argument must be a Koin Module; anything else throws ClassCastException before any
        // definition is registered.
        val module = p1 as Module

        // The identity session is the one AnalyticsTracker of the app.
        module.single(definition = IdentitySessionDefinition()) withOptions { bind<AnalyticsTracker>() }
        module.single(definition = IdentityScopesFactory())
        module.single(definition = CookieHelperFactory())
        module.factory(definition = XorDecoderFactory())
        module.factory(definition = NoContentInterceptorFactory())
        module.factory(definition = CalendarUrlBuilderFactory())
        module.single(definition = NotificationSettingsCheckerFactory())
        module.factory(definition = DevToolsPreferencesFactory())
        module.factory(definition = HelpersFactory())
        module.factory(definition = StartClearRepositoryFactory())
        module.factory(definition = ReminderRepositoryDefinition())
        // The resolving scope and the parameters passed to get go to the definition, so a caller's
        // parameters reach the view model; each request builds a new MainViewModel.
        module.factory { params -> MainViewModelDefinition()(this, params) as MainViewModel }
        module.factory { params -> StartViewModelDefinition()(this, params) as StartViewModel }

        module.single { AppModules.modules }
        // Each number yields a different type here, and the cast throws ClassCastException if the
        // dispatcher returns an object of another type.
        module.single { DefinitionDispatcher(8)(this, it) as AppBuildConfig }
        module.single { DefinitionDispatcher(10)(this, it) as BridgeConfig }
        module.single { DefinitionDispatcher(12)(this, it) as Moshi }
        module.single { DefinitionDispatcher(1)(this, it) as SessionInfo }
        // As a single, the Json instance and its builder block, applied by
        // ModuleDefinitionsLambda(2), are created once and shared.
        module.single { Json { ModuleDefinitionsLambda(2)(t7.g_2(this)) } }
        // The declared type is whatever b_2 returns, and get() resolves its argument by that
        // parameter's type, which must itself be declared.
        module.single { t7.b_2(get()) }
        module.factory { DefinitionDispatcher(13)(this, it) as DeepLinkHandler }
        module.factory { DefinitionDispatcher(14)(this, it) as StartFeature }
        // The scope of the identity signed in at the moment of the request.
        module.factory(named("currentIdentity")) { DefinitionDispatcher(15)(this, it) as Scope }
        module.single { DefinitionDispatcher(16)(this, it) as WidgetManager }
        // These scope types are factories, so each request gets a new object from its dispatcher.
        module.factory { DefinitionDispatcher(17)(this, it) as CalendarScopeHolder }
        module.factory { DefinitionDispatcher(18)(this, it) as CalendarScopeKeeper }
        module.factory { DefinitionDispatcher(21)(this, it) as CalendarScopeWrapper }
        // The activity a tap on a reminder or time-track notification opens.
        module.single { UserPreferences(MainActivity::class) }
        module.factory { DefinitionDispatcher(19)(this, it) as DevToolsDeepLinkIntentHandler }
        module.single { DefinitionDispatcher(20)(this, it) as DevToolsSettingsRepository }
        // Unit is returned to fit the (Any?) -> Any? signature.
        return Unit
    }
}
