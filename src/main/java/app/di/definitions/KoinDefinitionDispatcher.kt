/*
 * Routes one two-argument call through caseIndex to one of many bodies. Most cases take a Koin
 * Scope as p1 and build a dependency from it, such as a Retrofit service, a repository, a view
 * model or an intent handler. Several cases resolve some dependencies from a Scope registered
 * globally under the qualifier currentIdentity rather than from the passed scope, so Koin must be
 * started and that scope defined before they run. Cases 5 to 12 are fold and combine steps over
 * coroutine context elements and plain values, and case 7 mutates the ContextSnapshot passed to
 * it. The dispatcher keeps no state besides caseIndex.
 */
package app.di.definitions

import com.evberio.heycalendar.feature.priverio.ui.screen.MonthListProvider
import com.evberio.heycalendar.feature.habit.api.HabitApi
import com.evberio.heycalendar.feature.heymenu.api.HeyMenuApi
import com.evberio.heycalendar.feature.heymenu.data.HeyMenuPrefs
import com.evberio.heycalendar.feature.heymenu.data.HeyMenuRepository
import com.evberio.heycalendar.feature.heymenu.presentation.HeyMenuViewModel
import com.evberio.heycalendar.feature.login.api.LoginApi
import com.evberio.heycalendar.feature.login.data.CalendarLoginRepository
import com.evberio.heycalendar.feature.settings.api.SettingsApi
import com.evberio.heycalendar.feature.settings.data.TimezoneSettingsRepository
import com.evberio.heycalendar.feature.timetracking.api.TimeTrackApi
import com.evberio.heycalendar.feature.timetracking.data.TimeTrackControlRepository
import com.evberio.heycalendar.feature.timetracking.data.TimeTrackDatabaseHolder
import com.evberio.heycalendar.feature.timetracking.presentation.TimeTrackControlViewModel
import com.evberio.heycalendar.feature.timetracking.presentation.TimeTrackDetailViewModel
import com.evberio.heycalendar.feature.timetracking.system.StopOngoingTimeTrackIntentHandler
import com.evberio.heycalendar.feature.timetracking.system.TimeTrackDetailIntentHandler
import com.evberio.heycalendar.helpers.IdentitySession
import com.evberio.heyshared.feature.devtools.data.DevToolsDataPlaceholder as DevToolsDataPlaceholderImpl
import com.evberio.shared.feature.devtools.data.DevToolsDataStore as DevToolSettingRepository
import com.evberio.shared.feature.devtools.data.LeakCanarySettingRepository
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import M3.JsonConverterFactory as JsonConverters
import converters.ResponseConverterFactory
import dev.hotwire.turbo.delegates.TurboActivityDelegate
import com.evberio.heycalendar.helpers.IdentitySession as IdentityProvider
import kotlin.collections.D_2
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import app.di4.KoinModuleBlock as LambdaDispatcher
import app.koin.ScopedViewModel as HeyMenuPrefsFactory
import identity.IdentityClient as ApiClientFactory
import okhttp3.MediaType.Companion.toMediaType
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import prefs.Options as PreferenceSerializer
import retrofit2.Retrofit
import prefs.Options.Serialization as JsonSerializer
import threadcontext.ContextElement
import threadcontext.ContextSnapshot
import app.timetracking.api.TimeTrackApiProvider

/**
 * Koin definitions and coroutine/serialization lambdas in one class; [caseIndex] selects which one runs.
 */
@Suppress("IrrelevantCast")
class KoinDefinitionDispatcher(val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Casts p1 and p2 to what the selected case expects and throws on a mismatch. p2 is read only
     * by cases 5, 6, 7, 9, 10, 11, 17, 18, 23 and 24; every other case ignores it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scope: Scope = (p1 as Scope)
                
                val apiClientFactory: ApiClientFactory = scope.get()
                // Retrofit rejects a base URL whose path does not end in a slash, so one is always
                // appended, turning a stage path ending in /api into /api/. A stage URL that
                // already ends in a slash gets a second one.
                val baseUrl: String = (scope.get<IdentityProvider>().stage.url + "/")
                val json: Json = scope.get()
                // Retrofit consults converter factories in the order they were added, so
                // ResponseConverterFactory(0) gets the first chance at each type and the JSON
                // converter handles the rest.
                val retrofit: Retrofit = Retrofit.Builder().client(apiClientFactory.createClient(true)).baseUrl(baseUrl).addConverterFactory(ResponseConverterFactory(0)).addConverterFactory(JsonConverters.create(json)).build()
                return retrofit.create(HabitApi::class.java)
            }

            1 -> {
                val app: Scope = (p1 as Scope)
                
                // The new HeyMenuPrefsFactory is built around the scope it was resolved in.
                return HeyMenuPrefsFactory(app)
            }

            2 -> {
                val scopeID: Scope = (p1 as Scope)
                
                // The repository comes from the global currentIdentity scope, not the scope passed
                // in, so the view model follows whichever identity that scope holds at creation
                // time.
                return GlobalContext.get().get<Scope>(named("currentIdentity")).get<HeyMenuRepository>().let { HeyMenuViewModel(it) }
            }

            3 -> {
                val scope: Scope = (p1 as Scope)
                
                val apiClientFactory: ApiClientFactory = scope.get()
                val baseUrl: String = (scope.get<IdentityProvider>().stage.url + "/")
                val json: Json = scope.get()
                // Unlike the other Retrofit cases, this one adds no ResponseConverterFactory, so
                // the JSON converter is the only converter for HeyMenuApi.
                val retrofit: Retrofit = Retrofit.Builder().client(apiClientFactory.createClient(true)).baseUrl(baseUrl).addConverterFactory(JsonConverters.create(json)).build()
                return retrofit.create(HeyMenuApi::class.java)
            }

            4 -> {
                val scope: Scope = (p1 as Scope)
                
                // Passes the scope's own id, so each scope that resolves HeyMenuPrefs gets an
                // instance keyed by that scope.
                return HeyMenuPrefs(
                      scope.androidContext()
                    , scope.id
                    , scope.get()
                )
            }

            5 -> {
                // A non-Int accumulator, including a ContextElement carried over from an earlier
                // step, counts as 1.
                val acc: Int = (p1 as? Int ?: 1)
                val element: kotlin.coroutines.CoroutineContext.Element = (p2 as kotlin.coroutines.CoroutineContext.Element)
                
                // Folding from 0: the first ContextElement is returned as is, a second one turns
                // that element into 2, and a third gives 3. Elements that are not ContextElement
                // pass p1 through unchanged.
                return if (element is ContextElement) if (acc == 0) element else acc + 1 else p1
            }

            6 -> {
                val result: ContextElement? = (p1 as ContextElement?)
                val element: kotlin.coroutines.CoroutineContext.Element = (p2 as kotlin.coroutines.CoroutineContext.Element)
                
                // Keeps the first ContextElement seen. Once result is non-null, later elements are
                // ignored.
                return result ?: (element as? ContextElement)
            }

            7 -> {
                val state: ContextSnapshot = (p1 as ContextSnapshot)
                val element: kotlin.coroutines.CoroutineContext.Element = (p2 as kotlin.coroutines.CoroutineContext.Element)
                
                // Each ContextElement gets the snapshot's context applied, and its previous value
                // is stored at the current index. values and elements share that index, so slot i
                // pairs an element with the value it replaced. Both arrays must have room for
                // every ContextElement in the context, or the writes go out of bounds.
                if (element is ContextElement) {
                    val oldValue: Any? = element.updateThreadContext(state.context)
                    val i: Int = state.index
                    state.values[i] = oldValue
                    state.index = (i + 1)
                    state.elements[i] = element
                }
                
                return state
            }

            8 -> {
                // Returns p1 unchanged as a Boolean; a null or non-Boolean p1 throws.
                return ((p1 as Boolean))
            }

            9, 10 -> {
                // Standard CoroutineContext plus: an element whose key is already present replaces
                // the existing one.
                return (((p1 as CoroutineContext)) + ((p2 as CoroutineContext.Element)))
            }

            11 -> {
                // Compares with equals, so two nulls are equal and a null against a non-null value
                // is not.
                return ((p1) == (p2))
            }

            12 -> {
                // Increments an Int accumulator; a null or non-Int p1 throws.
                return (((p1 as Int)) + 1)
            }

            13 -> {
                val scope: Scope = (p1 as Scope)
                
                // Settings are stored under the name dev_tools, serialized by a Json whose
                // configuration comes from LambdaDispatcher(14).
                return DevToolSettingRepository(
                      scope.androidContext()
                    , "dev_tools"
                    , PreferenceSerializer(JsonSerializer(Json(builderAction = LambdaDispatcher(14) as JsonBuilder.() -> Unit)))
                )
            }

            14 -> {
                val scope: Scope = (p1 as Scope)
                
                // Both constructor arguments are resolved by type from the passed scope.
                return CalendarLoginRepository(scope.get(), scope.get())
            }

            15 -> {
                val scope: Scope = (p1 as Scope)
                
                val apiClientFactory: ApiClientFactory = scope.get()
                val baseUrl: String = (scope.get<IdentityProvider>().stage.url + "/")
                val json: Json = scope.get()
                // Identical to case 16 except that createClient receives false instead of true, so
                // the two LoginApi definitions differ only in the client they use.
                val retrofit: Retrofit = Retrofit.Builder().client(apiClientFactory.createClient(false)).baseUrl(baseUrl).addConverterFactory(ResponseConverterFactory(0)).addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
                return retrofit.create(LoginApi::class.java)
            }

            16 -> {
                val scope: Scope = (p1 as Scope)
                
                val apiClientFactory: ApiClientFactory = scope.get()
                val baseUrl: String = (scope.get<IdentityProvider>().stage.url + "/")
                val json: Json = scope.get()
                val retrofit: Retrofit = Retrofit.Builder().client(apiClientFactory.createClient(true)).baseUrl(baseUrl).addConverterFactory(ResponseConverterFactory(0)).addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
                return retrofit.create(LoginApi::class.java)
            }

            17 -> {
                val clazz: KClass<*> = (p1 as KClass<*>)
                val types: List<*> = (p2 as List<*>)
                
                // The !! throws NullPointerException if D_2.k returns null.
                val resolvedTypes = D_2.k(u7.a_2.a, types, true)!!
                // MonthListProvider receives the same types list and the value 1; case 18 passes
                // 2.
                return D_2.g(clazz, resolvedTypes, MonthListProvider(types, 1) as () -> KClassifier)
            }

            18 -> {
                val clazz: KClass<*> = (p1 as KClass<*>)
                val types: List<*> = (p2 as List<*>)
                
                val resolvedTypes = D_2.k(u7.a_2.a, types, true)!!
                val resolved = D_2.g(clazz, resolvedTypes, MonthListProvider(types, 2) as () -> KClassifier)
                // A null result from D_2.g passes through as null; only a non-null one goes
                // through k4.a_2.d.
                return if (resolved != null) k4.a_2.d(resolved) else null
            }

            19 -> {
                val scope: Scope = (p1 as Scope)
                
                // The first argument comes from the passed scope, while SettingsApi comes from the
                // global currentIdentity scope.
                return TimezoneSettingsRepository(scope.get(), GlobalContext.get().get<Scope>(named("currentIdentity")).get<SettingsApi>())
            }

            20 -> {
                val scope: Scope = (p1 as Scope)
                
                val apiClientFactory: ApiClientFactory = scope.get()
                val baseUrl: String = (scope.get<IdentityProvider>().stage.url + "/")
                val json: Json = scope.get()
                val retrofit: Retrofit = Retrofit.Builder().client(apiClientFactory.createClient(true)).baseUrl(baseUrl).addConverterFactory(ResponseConverterFactory(0)).addConverterFactory(JsonConverters.create(json)).build()
                return retrofit.create(SettingsApi::class.java)
            }

            21 -> {
                val scope: Scope = (p1 as Scope)
                
                // The result is discarded, but the call still makes the scope resolve the
                // repository and throws if no definition exists, before the placeholder is
                // returned.
                scope.get<LeakCanarySettingRepository>()
                return DevToolsDataPlaceholderImpl()
            }

            22 -> {
                val scope: Scope = (p1 as Scope)
                
                // The first argument comes from the currentIdentity scope and the second from the
                // passed scope, so the two can follow different lifetimes.
                return TimeTrackDatabaseHolder(GlobalContext.get().get<Scope>(named("currentIdentity")).get(), scope.get())
            }

            23 -> {
                val scope: Scope = (p1 as Scope)
                
                // TurboActivityDelegate is looked up by type among the parameters supplied at
                // injection, so the caller must pass one, or the lookup throws.
                return TimeTrackDetailIntentHandler(scope.get(), scope.get(), (p2 as ParametersHolder).get<TurboActivityDelegate>())
            }

            24 -> {
                val scope: Scope = (p1 as Scope)
                
                return StopOngoingTimeTrackIntentHandler(GlobalContext.get().get<Scope>(named("currentIdentity")).get(), scope.get(), (p2 as ParametersHolder).get<TurboActivityDelegate>())
            }

            25 -> {
                val scope: Scope = (p1 as Scope)
                
                return TimeTrackControlViewModel(GlobalContext.get().get<Scope>(named("currentIdentity")).get(), scope.get())
            }

            26 -> {
                val scope: Scope = (p1 as Scope)
                
                return TimeTrackDetailViewModel(
                      scope.get()
                    , scope.get()
                    , GlobalContext.get().get<Scope>(named("currentIdentity")).get()
                )
            }

            27 -> {
                val scope: Scope = (p1 as Scope)
                
                val apiClientFactory: ApiClientFactory = scope.get()
                val baseUrl: String = (scope.get<IdentityProvider>().stage.url + "/")
                val json: Json = scope.get()
                val retrofit: Retrofit = Retrofit.Builder().client(apiClientFactory.createClient(true)).baseUrl(baseUrl).addConverterFactory(ResponseConverterFactory(0)).addConverterFactory(JsonConverters.create(json)).build()
                return retrofit.create(TimeTrackApi::class.java)
            }

            28 -> {
                val scope: Scope = (p1 as Scope)
                // Resolved once and reused for the fourth and fifth constructor arguments; the
                // other four come from the passed scope.
                val identityScope: Scope = GlobalContext.get().get(named("currentIdentity"))
                
                return TimeTrackControlRepository(
                      scope.get()
                    , scope.get()
                    , scope.get()
                    , identityScope.get()
                    , identityScope.get()
                    , scope.get()
                )
            }

            else -> {
                // Every caseIndex not matched above, including negative ones, lands here and
                // builds a TimeTrackApiProvider from the scope.
                return TimeTrackApiProvider(((p1 as Scope)))
            }
        }
    }
}
