/*
 * Supplies the bodies of Koin definitions as one callable class: each instance carries an index,
 * and invoke builds the object for that index, pulling dependencies from the scope it is resolved
 * in. The definitions form a chain: the HTTP cache and client feed IdentityClient, which, with the
 * session's stage URL and the JSON format, backs three Retrofit service interfaces, while
 * TokenRefreshAuthenticator feeds AuthInterceptor. Suspend providers are run blocking, so their
 * values are fixed when the object is created. Indexes outside 0 to 20 fall through to a scope
 * wrapper.
 */
package com.evberio.heycalendar

import android.content.Context
import android.os.Build

import app.buildconfig.AppBuildConfig
import com.evberio.heycalendar.feature.start.StartFeature
import com.evberio.heycalendar.feature.web.bridge.WebBridgeComponents
import com.evberio.heycalendar.feature.widgets.agenda.ui.AgendaWidgetContent
import com.evberio.heycalendar.feature.widgets.countdowns.ui.CountdownsWidget
import com.evberio.heycalendar.feature.widgets.todos.ui.TodosWidget
import com.evberio.heycalendar.helpers.IdentitySession
import com.evberio.heycalendar.helpers.TokenRefreshAuthenticator
import com.evberio.heycalendar.library.api.pagination.PaginationApi
import com.evberio.heycalendar.library.messaging.api.DeviceApi
import com.evberio.heycalendar.library.sync.api.SyncApi
import com.evberio.heycalendar.library.widgets.WidgetManager
import com.evberio.heyshared.feature.devtools.data.StageSettingRepository
import com.evberio.heyshared.library.auth.helpers.XorDecoder
import com.evberio.shared.feature.devtools.data.DevToolsSettingsRepository
import com.evberio.shared.feature.devtools.data.DevToolsUiFlowRepository
import com.evberio.shared.feature.devtools.data.FlowDevToolSettingRepository
import com.evberio.shared.feature.devtools.data.HighlightWebViewsSettingRepository
import com.evberio.shared.feature.devtools.data.HttpHeadersLoggingSettingRepository
import com.evberio.shared.feature.devtools.data.LeakCanarySettingRepository
import com.evberio.shared.feature.devtools.data.LocalPathConfigurationSettingRepository
import com.evberio.shared.feature.devtools.data.TextDevToolSettingRepository
import com.evberio.shared.feature.devtools.data.WebViewDebuggingSettingRepository
import com.evberio.shared.feature.devtools.system.DevToolsDeepLinkIntentHandler
import com.squareup.moshi.Moshi
import app.config.StageSetting
import M3.JsonConverterFactory
import converters.ResponseConverterFactory
import app.deeplink.DeepLinkHandler

import dev.hotwire.turbo.delegates.TurboActivityDelegate

import identity.IdentityClient

import java.io.File

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.runBlocking

import app.network.interceptors.AuthInterceptor
import app.network.interceptors.NoContentInterceptor

import okhttp3.Cache
import okhttp3.OkHttpClient

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

import app.navigation.CalendarUrlBuilder as Router
import kotlinx.serialization.json.Json as JsonFormat
import com.evberio.heycalendar.helpers.IdentitySession as SessionProvider
import app.devtools2.AppBuildConfigSetting
import app.devtools2.CurrentLocationSetting
import app.devtools2.HighlightWebViewsSetting
import app.devtools2.HttpHeadersLoggingSetting
import app.devtools2.LocalPathConfigSetting
import app.devtools2.MemoryLeakDetectionSetting
import app.devtools2.WebViewDebuggingSetting
import app.session.SessionInfo
import app.useragent.UserAgentBuilder
import app.di4.KoinModuleBlock as LambdaDispatcher

// Koin definition bodies of the app's modules, selected by index.
class DefinitionDispatcher(val index: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Branches on index alone; params is read only by the deep link branch, and every other branch
     * ignores it. Each dependency comes through scope.get, so a missing definition makes
     * resolution of the requesting object fail.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (index) {
            // Blocks the resolving thread until the headers-logging provider returns, so that
            // value is read once, when this client is built.
            0 -> IdentityClient(
                scope,
                scope.get<OkHttpClient>(),
                scope.get<Cache>(),
                scope.get<UserAgentBuilder>(),
                scope.get<NoContentInterceptor>(),
                runBlocking(EmptyCoroutineContext) { HttpHeadersLoggingEnabledProvider(scope)() }
            )
            // The install ID is likewise fetched blocking, once per construction of this
            // SessionInfo.
            1 -> SessionInfo(
                scope.get<Moshi>(),
                scope.get<XorDecoder>(),
                scope.get<SessionProvider>(),
                runBlocking(EmptyCoroutineContext) { InstallIdProvider(scope)() }
            )
            // Built from the scope itself and consumed by AuthInterceptor at index 4.
            2 -> TokenRefreshAuthenticator(scope)
            // The directory name carries the scope id, so each scope gets its own cache folder;
            // the size limit is 20 × 1024 × 1024 = 20,971,520 bytes.
            3 -> Cache(
                File(scope.androidContext().cacheDir, "http_cache_" + scope.id),
                20 * 1024 * 1024L
            )
            // Uses the authenticator from index 2 and takes the user agent string once, at
            // construction.
            4 -> AuthInterceptor(
                scope.get<TokenRefreshAuthenticator>(),
                scope.get<UserAgentBuilder>().userAgent(),
                coil.compose.i_2(scope, 3)
            )
            // The trailing slash is needed because Retrofit rejects a base URL whose path does not
            // end in one; a stage URL that already ends in a slash would end in a double slash.
            // Retrofit asks converter factories in the order they were added, so
            // ResponseConverterFactory gets the first chance before the JSON one.
            5 -> {
                val identityClient = scope.get<IdentityClient>()
                val baseUrl = (scope.get<SessionProvider>() as IdentitySession).stage.url + "/"
                val json = scope.get<JsonFormat>()
                Retrofit.Builder()
                    .client(identityClient.buildClient(true))
                    .baseUrl(baseUrl)
                    .addConverterFactory(ResponseConverterFactory(0))
                    .addConverterFactory(JsonConverterFactory.create(json))
                    .build()
                    .create(SyncApi::class.java)
            }
            // Same builder as index 5, producing PaginationApi.
            6 -> {
                val identityClient = scope.get<IdentityClient>()
                val baseUrl = (scope.get<SessionProvider>() as IdentitySession).stage.url + "/"
                val json = scope.get<JsonFormat>()
                Retrofit.Builder()
                    .client(identityClient.buildClient(true))
                    .baseUrl(baseUrl)
                    .addConverterFactory(ResponseConverterFactory(0))
                    .addConverterFactory(JsonConverterFactory.create(json))
                    .build()
                    .create(PaginationApi::class.java)
            }
            // Same builder again, producing DeviceApi; a change to the client or converters has to
            // be made in all three branches.
            7 -> {
                val identityClient = scope.get<IdentityClient>()
                val baseUrl = (scope.get<SessionProvider>() as IdentitySession).stage.url + "/"
                val json = scope.get<JsonFormat>()
                Retrofit.Builder()
                    .client(identityClient.buildClient(true))
                    .baseUrl(baseUrl)
                    .addConverterFactory(ResponseConverterFactory(0))
                    .addConverterFactory(JsonConverterFactory.create(json))
                    .build()
                    .create(DeviceApi::class.java)
            }
            // Fixed application identifiers combined with values of the running device: SDK level,
            // manufacturer, model and security patch.
            8 -> AppBuildConfig(
                "com.evberio.heycalendar",
                68,
                "1.8.1",
                "release",
                Build.VERSION.SDK_INT,
                Build.MANUFACTURER,
                Build.MODEL,
                Build.VERSION.SECURITY_PATCH
            )
            // Returns the shared factory list itself rather than building a new object.
            9 -> WebBridgeComponents.bridgeComponentFactories
            // Depends on the AppBuildConfig from index 8.
            10 -> BridgeConfig(scope.get<AppBuildConfig>())
            11 -> listOf(LambdaDispatcher(2))
            // A plain Moshi instance with no custom adapters added here.
            12 -> Moshi.Builder().build()
            // The activity delegate is passed in as a definition parameter.
            13 -> DeepLinkHandler(scope.get<Router>(), params.get<TurboActivityDelegate>())
            14 -> StartFeature()
            // Exposes the current identity session's scope, the same one AppComponents.scope
            // returns.
            15 -> (scope.get<SessionProvider>() as IdentitySession).scope
            16 -> {
                val widgets = listOf(
                    AgendaWidgetContent::class,
                    TodosWidget::class,
                    CountdownsWidget::class
                )
                // The three widget classes are passed as KClass references, not instances,
                // together with the scope holder from index 17.
                WidgetManager(scope.get<CalendarScopeHolder>(), widgets, scope.get<Context>())
            }
            17 -> CalendarScopeHolder(scope)
            18 -> CalendarScopeKeeper(scope)
            19 -> DevToolsDeepLinkIntentHandler(scope.get<DevToolsUiFlowRepository>())
            // Pairs each of eight dev tools setting classes with its own repository; adding a
            // setting means adding a pair here.
            20 -> DevToolsSettingsRepository(
                Pair(CurrentLocationSetting::class, scope.get<TextDevToolSettingRepository>()),
                Pair(AppBuildConfigSetting::class, scope.get<FlowDevToolSettingRepository>()),
                Pair(StageSetting::class, scope.get<StageSettingRepository>()),
                Pair(LocalPathConfigSetting::class, scope.get<LocalPathConfigurationSettingRepository>()),
                Pair(HttpHeadersLoggingSetting::class, scope.get<HttpHeadersLoggingSettingRepository>()),
                Pair(WebViewDebuggingSetting::class, scope.get<WebViewDebuggingSettingRepository>()),
                Pair(HighlightWebViewsSetting::class, scope.get<HighlightWebViewsSettingRepository>()),
                Pair(MemoryLeakDetectionSetting::class, scope.get<LeakCanarySettingRepository>())
            )
            else -> CalendarScopeWrapper(scope)
        }
    }
}
