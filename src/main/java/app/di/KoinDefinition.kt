/*
 * Builds the objects of Koin definitions, with one KoinDefinition per definition and its
 * constructor integer kind choosing what invoke creates. Each call casts its two arguments to a
 * Scope and a DefinitionParameters, then the when on kind builds a device class holder, an HTTP
 * client, a CalendarDatabase or one of its DAOs, an API interface, a view model or a local source.
 * Branches 2, 21, 26 and 27 take some inputs from the scope qualified "currentIdentity", reached
 * through the global AppHelpers.getKoinApplication() rather than the scope argument. The class
 * holds no state besides kind, so the result depends only on kind and the two arguments.
 */
package app.di

import app.di2.KoinAccessor
import identity.IdentityClient as AgentChatItem
import com.evberio.heycalendar.DefinitionDispatcher
import converters.ResponseConverterFactory as BasicConverterFactory
import M3.JsonConverterFactory
import callbacks.ChatBinaryCallback
import P3.IdentityScopeHolder
import app.di3.BackgroundImageApiProvider
import app.database.dao.CalendarDaoImpl
import app.database.dao.CountdownDaoImpl
import app.database.dao.CountdownQueryDao
import app.database.dao.DayBackgroundDaoImpl
import app.database.dao.DayTitleDaoImpl
import app.database.dao.EventDaoImpl
import app.database.dao.HabitCompletionDaoImpl
import app.database.dao.HabitDaoImpl
import app.database.dao.TodoBulkDao
import app.database.dao.TodoDao
import app.database.dao.UnrealizedEventDaoImpl
import X7.DefinitionParameters
import Y7.StringValue
import Z1.AppHelpers
import android.app.Application
import androidx.compose.foundation.text.m_2
import androidx.room.d_2
import component.ScopedComponent
import org.koin.core.scope.b
import util.names.ClassNames
import com.evberio.heycalendar.feature.backgroundimages.api.BackgroundImageApi
import com.evberio.heycalendar.feature.backgroundimages.data.BackgroundImageRepository
import com.evberio.heycalendar.feature.backgroundimages.presentation.BackgroundImageViewModel
import com.evberio.heycalendar.feature.priverio.data.PriveRioSettingsPrefs
import com.evberio.heycalendar.feature.priverio.presentation.CalendarStatesViewModel
import com.evberio.heycalendar.feature.daytitle.api.DayTitleApi
import com.evberio.heycalendar.feature.daytitle.data.DayTitleRepository
import com.evberio.heycalendar.feature.daytitle.presentation.DayTitleViewModel
import com.evberio.heycalendar.helpers.IdentitySession
import com.evberio.heycalendar.library.database.CalendarDatabase
import com.evberio.heycalendar.library.mergedcalendar.data.MergedCalendarHelpers
import com.evberio.heycalendar.library.mergedcalendar.data.MergedCalendarLocalSource
import com.evberio.heycalendar.library.sync.SyncManager
import com.evberio.heyshared.library.datetime.DateTimeProvider
import com.evberio.heyshared.library.network.helpers.ApiRequestMaker
import auth.identity.AnalyticsTracker
import kotlinx.coroutines.flow.Q_2
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.a_2
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope
import retrofit2.O
import t7.Json
import prefs.Options as PreferencesStore

/**
 * kind is fixed per instance; values 0 through 28 each have their own branch, and any other value,
 * negative ones included, falls to the else branch that wraps the scope argument in a
 * ScopedComponent.
 */
class KoinDefinition(val kind: Int) : ChatBinaryCallback {
    /**
     * p0 must be a Scope and p1 a DefinitionParameters, otherwise a cast throws ClassCastException
     * before kind is even checked.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val scope = p0 as Scope
        val params = p1 as DefinitionParameters
        return when (kind) {
            0 -> {
                // The DevicePerformanceClass constructor reads memory info and the media
                // performance class in its init block, so every call with kind 0 repeats that
                // work.
                val application = scope.b(null, Application::class, null) as Application
                DevicePerformanceClass(application)
            }
            1 -> {
                // Resolves the Android context without using it.
                a_2.b(scope)
                KoinAccessor()
            }
            2 -> {
                // This branch depends on the global Koin application having been set up, and on
                // the root scope returning a Scope for the Scope class with the "currentIdentity"
                // qualifier; any other result makes the as Scope cast throw.
                val koinApplication = AppHelpers.getKoinApplication()
                val qualifier = StringValue("currentIdentity")
                val identityScope = koinApplication.scopeRegistry.rootScope.b(null, Scope::class, qualifier) as Scope
                // Kind 2 wraps the identity scope, whereas kind 18 wraps whatever scope invoked
                // the definition.
                IdentityScopeHolder(identityScope)
            }
            // Each call makes a new OkHttpClient with default settings, so clients made here share
            // no connection pool with one another.
            3 -> OkHttpClient.Builder().build()
            // The identity scope's HTTP client factory, built as its scoped definition builds it.
            4 -> DefinitionDispatcher(0)(scope, params)
            5 -> ApiRequestMaker()
            // Kinds 6 to 12, 14 to 17, 19 and 20 each cast the scope argument's result for
            // CalendarDatabase and call one DAO getter on it, so the DAO follows whichever scope
            // invokes the definition.
            6 -> (scope.b(null, CalendarDatabase::class, null) as CalendarDatabase).getSyncRecordDao()
            7 -> (scope.b(null, CalendarDatabase::class, null) as CalendarDatabase).getDayTitleDao()
            8 -> (scope.b(null, CalendarDatabase::class, null) as CalendarDatabase).getHabitCompletionDao()
            9 -> (scope.b(null, CalendarDatabase::class, null) as CalendarDatabase).getUnrealizedEventDao()
            10 -> (scope.b(null, CalendarDatabase::class, null) as CalendarDatabase).getEventDao()
            11 -> (scope.b(null, CalendarDatabase::class, null) as CalendarDatabase).getTodoDao()
            12 -> (scope.b(null, CalendarDatabase::class, null) as CalendarDatabase).getCountdownDao()
            13 -> {
                // Kind 13 is the only branch that constructs a CalendarDatabase; its name is
                // "calendar_db_" joined with scope.b, so two scopes whose b renders the same text
                // get the same file name.
                val context = a_2.b(scope)
                // One database file per scope.
                val builder = d_2.c(context, CalendarDatabase::class.java, "calendar_db_" + scope.b)
                builder.l = false
                builder.m = true
                builder.b() as CalendarDatabase
            }
            14 -> (scope.b(null, CalendarDatabase::class, null) as CalendarDatabase).getCalendarStatusDao()
            15 -> (scope.b(null, CalendarDatabase::class, null) as CalendarDatabase).getReminderDao()
            16 -> (scope.b(null, CalendarDatabase::class, null) as CalendarDatabase).getTimeTrackDao()
            17 -> (scope.b(null, CalendarDatabase::class, null) as CalendarDatabase).getDayBackgroundDao()
            18 -> IdentityScopeHolder(scope)
            19 -> (scope.b(null, CalendarDatabase::class, null) as CalendarDatabase).getCalendarDao()
            20 -> (scope.b(null, CalendarDatabase::class, null) as CalendarDatabase).getHabitDao()
            21 -> {
                val koinApplication = AppHelpers.getKoinApplication()
                val qualifier = StringValue("currentIdentity")
                val currentIdentityScope = koinApplication.scopeRegistry.rootScope.b(null, Scope::class, qualifier) as Scope
                // The repository is looked up in the "currentIdentity" scope, not in the scope
                // argument, which kind 21 otherwise never uses.
                val repository = currentIdentityScope.b(null, BackgroundImageRepository::class, null) as BackgroundImageRepository
                BackgroundImageViewModel(repository)
            }
            22 -> {
                val clientProvider = scope.b(null, AgentChatItem::class, null) as AgentChatItem
                // The object returned for AnalyticsTracker must be an IdentitySession or the cast
                // throws ClassCastException; a stage url "a" becomes the base url "a/".
                val url = (scope.b(null, AnalyticsTracker::class, null) as IdentitySession).stage.url + "/"
                val retrofitBuilder = O()
                retrofitBuilder.d(clientProvider.createClient(true))
                retrofitBuilder.b(url)
                retrofitBuilder.a(BasicConverterFactory(0))
                retrofitBuilder.c().b(BackgroundImageApi::class.java) as BackgroundImageApi
            }
            23 -> BackgroundImageApiProvider(scope)
            24 -> {
                val context = a_2.b(scope)
                val settings = scope.b(null, PreferencesStore::class, null) as PreferencesStore
                PriveRioSettingsPrefs(context, settings)
            }
            25 -> {
                // Kind 25 needs eight Q_2 values from params; any lookup that gives null throws
                // DefinitionParameterException naming the type through ClassNames.getFullName, so
                // a call without such a value fails at the first lookup. The eight results reach
                // CalendarStatesViewModel in lookup order.
                val flow = (params.getOrNull(Q_2::class)
                    ?: throw DefinitionParameterException("No value found for type '" + ClassNames.getFullName(Q_2::class) + "'")) as Q_2
                val flow2 = (params.getOrNull(Q_2::class)
                    ?: throw DefinitionParameterException("No value found for type '" + ClassNames.getFullName(Q_2::class) + "'")) as Q_2
                val flow3 = (params.getOrNull(Q_2::class)
                    ?: throw DefinitionParameterException("No value found for type '" + ClassNames.getFullName(Q_2::class) + "'")) as Q_2
                val flow4 = (params.getOrNull(Q_2::class)
                    ?: throw DefinitionParameterException("No value found for type '" + ClassNames.getFullName(Q_2::class) + "'")) as Q_2
                val flow5 = (params.getOrNull(Q_2::class)
                    ?: throw DefinitionParameterException("No value found for type '" + ClassNames.getFullName(Q_2::class) + "'")) as Q_2
                val flow6 = (params.getOrNull(Q_2::class)
                    ?: throw DefinitionParameterException("No value found for type '" + ClassNames.getFullName(Q_2::class) + "'")) as Q_2
                val flow7 = (params.getOrNull(Q_2::class)
                    ?: throw DefinitionParameterException("No value found for type '" + ClassNames.getFullName(Q_2::class) + "'")) as Q_2
                val flow8 = (params.getOrNull(Q_2::class)
                    ?: throw DefinitionParameterException("No value found for type '" + ClassNames.getFullName(Q_2::class) + "'")) as Q_2
                CalendarStatesViewModel(flow, flow2, flow3, flow4, flow5, flow6, flow7, flow8)
            }
            26 -> {
                val koinApplication = AppHelpers.getKoinApplication()
                val qualifier = StringValue("currentIdentity")
                val identityScope = koinApplication.scopeRegistry.rootScope.b(null, Scope::class, qualifier) as Scope
                // Eleven DAOs come from the identity scope, each requested by the exact class
                // shown, while helpers and dateTimeProvider come from the scope argument; the
                // constructor takes dateTimeProvider before helpers although helpers is looked up
                // first.
                val eventDao = identityScope.b(null, EventDaoImpl::class, null) as EventDaoImpl
                val unrealizedEventDao = identityScope.b(null, UnrealizedEventDaoImpl::class, null) as UnrealizedEventDaoImpl
                val calendarDao = identityScope.b(null, CalendarDaoImpl::class, null) as CalendarDaoImpl
                val habitDao = identityScope.b(null, HabitDaoImpl::class, null) as HabitDaoImpl
                val habitCompletionDao = identityScope.b(null, HabitCompletionDaoImpl::class, null) as HabitCompletionDaoImpl
                val dayTitleDao = identityScope.b(null, DayTitleDaoImpl::class, null) as DayTitleDaoImpl
                val dayBackgroundDao = identityScope.b(null, DayBackgroundDaoImpl::class, null) as DayBackgroundDaoImpl
                val todoDao = identityScope.b(null, TodoDao::class, null) as TodoDao
                val countdownDao = identityScope.b(null, CountdownDaoImpl::class, null) as CountdownDaoImpl
                val countdownQueryDao = identityScope.b(null, CountdownQueryDao::class, null) as CountdownQueryDao
                val todoBulkDao = identityScope.b(null, TodoBulkDao::class, null) as TodoBulkDao
                val helpers = scope.b(null, MergedCalendarHelpers::class, null) as MergedCalendarHelpers
                val dateTimeProvider = scope.b(null, DateTimeProvider::class, null) as DateTimeProvider
                MergedCalendarLocalSource(eventDao, unrealizedEventDao, calendarDao, habitDao, habitCompletionDao, dayTitleDao, dayBackgroundDao, todoDao, countdownDao, countdownQueryDao, todoBulkDao, dateTimeProvider, helpers)
            }
            27 -> {
                val koinApplication = AppHelpers.getKoinApplication()
                val qualifier = StringValue("currentIdentity")
                val currentIdentityScope = koinApplication.scopeRegistry.rootScope.b(null, Scope::class, qualifier) as Scope
                val repository = currentIdentityScope.b(null, DayTitleRepository::class, null) as DayTitleRepository
                // The repository comes from the identity scope but syncManager from the scope
                // argument, so the view model mixes both scopes.
                val syncManager = scope.b(null, SyncManager::class, null) as SyncManager
                DayTitleViewModel(repository, syncManager)
            }
            28 -> {
                val clientProvider = scope.b(null, AgentChatItem::class, null) as AgentChatItem
                // Built like the BackgroundImageApi of kind 22, except that the url and "/" are
                // joined through m_2.o and a second converter factory made from the scope's Json
                // is added after BasicConverterFactory(0).
                val url = m_2.o((scope.b(null, AnalyticsTracker::class, null) as IdentitySession).stage.url, "/")
                val json = scope.b(null, Json::class, null) as Json
                val retrofitBuilder = O()
                retrofitBuilder.d(clientProvider.createClient(true))
                retrofitBuilder.b(url)
                retrofitBuilder.a(BasicConverterFactory(0))
                retrofitBuilder.a(JsonConverterFactory.create(json))
                retrofitBuilder.c().b(DayTitleApi::class.java) as DayTitleApi
            }
            else -> ScopedComponent(scope)
        }
    }
}
