/*
 * Maps a fixed integer index to one Koin definition lambda, so one class can serve as many factory
 * functions. invoke switches on index, casts the receiver (usually a Koin Scope) and the argument
 * to what that branch needs, and returns the built object. Most branches get their inputs through
 * Scope.get, so those types must already be bound in the container. A few branches instead set an
 * image request builder field or read a saved State value. Because index is fixed at construction,
 * an instance always produces the same kind of result.
 */
package app.notifications.modules

import identity.IdentityClient as HttpClientFactory
import L3.CalendarSyncHttpClient
import paging.PageClient as CalendarSyncRemoteApi
import converters.ResponseConverterFactory as ApiHeaderInterceptor
import M3.JsonConverterFactory
import P3.IdentityScopeHolder as NetworkScopeHolder
import P3.IdentityScopeHolder
import app.database.dao.EventDaoImpl
import app.database.dao.UnrealizedEventDaoImpl
import androidx.compose.runtime.State as SaveableState
import androidx.core.app.NotificationManagerCompat as b0_2
import X7.c
import Z0.h_2
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.text.m_2
import androidx.work.impl.u_2
import prefs.Options.Serialization as JsonAdapterFactory
import com.evberio.heycalendar.feature.eventdetail.data.EventDetailModel
import com.evberio.heycalendar.feature.eventdetail.data.EventDetailRepository
import com.evberio.heycalendar.feature.eventdetail.system.EventDetailIntentHandler
import com.evberio.heycalendar.feature.habit.data.HabitRepository
import com.evberio.heycalendar.feature.habit.presentation.HabitViewModel
import com.evberio.heycalendar.helpers.IdentitySession
import com.evberio.heycalendar.library.auth.PersistentPrefsIdentityScopesProvider
import com.evberio.heycalendar.library.auth.api.AuthApi
import com.evberio.heycalendar.library.messaging.data.DeviceRegistrationHelper
import com.evberio.heycalendar.library.messaging.data.NotificationsRepository
import com.evberio.heycalendar.library.prefs.AppReviewPrefs
import com.evberio.heycalendar.library.prefs.AppUpdatePrefs
import com.evberio.heycalendar.library.prefs.DevicePrefs
import com.evberio.heycalendar.library.prefs.IdentityPrefsImpl
import com.evberio.heycalendar.library.prefs.PersistentPrefs
import com.evberio.heycalendar.library.reminders.scheduling.ReminderAlarmReceiver
import com.evberio.heycalendar.library.reminders.scheduling.RemindersLocalSource
import com.evberio.heycalendar.library.sync.SyncManager
import com.evberio.heycalendar.library.sync.data.CalendarSyncLocalSource
import com.evberio.heycalendar.library.sync.data.CalendarSyncRemoteSource
import com.evberio.heyshared.library.datetime.DateTimeProvider
import com.evberio.heyshared.library.logging.SentryLog as SentryLogKoin
import com.google.firebase.messaging.FirebaseMessaging
import dev.hotwire.turbo.delegates.TurboActivityDelegate
import app.identity.CurrentIdentityResolver
import P3.IdentityScopeHolder as SyncScopeHolder
import app.navigation.CalendarUrlBuilder
import auth.identity.AnalyticsTracker as StageProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.error.DefinitionParameterException
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import retrofit2.O
import kotlinx.serialization.json.Json
import t7.b_2
import coil.request.ImageRequest.Builder as ImageRequestBuilder
import prefs.Options as AdapterRegistry

/**
 * Definition lambdas selected by [index]: most build Koin dependencies from a [Scope],
 * a few set image resource ids or read a saved value.
 */
class KoinDefinition(
  @JvmField val index: Int,
) : (Any?, Any?) -> Any? {

  /**
   * Receiver and argument are cast without checks in each branch, so passing the wrong type for
   * the chosen index throws ClassCastException instead of returning null.
   */
  override fun invoke(receiver: Any?, argument: Any?): Any? =
    when (index) {
      0 -> {
        val scope = receiver as Scope
        b0_2.from(scope.androidApplication())
      }
      // Ignores the receiver and returns the current value of the State passed as argument.
      1 -> (argument as SaveableState<*>).value
      2 -> {
        val scope = receiver as Scope
        PersistentPrefsIdentityScopesProvider(scope.get<PersistentPrefs>())
      }
      3 -> {
        val scope = receiver as Scope
        val httpClientFactory = scope.get<HttpClientFactory>()
        // The cast assumes the instance bound for StageProvider is an IdentitySession, otherwise
        // this throws ClassCastException; the stage URL and "/" go through m_2.o to form baseUrl.
        val baseUrl = m_2.o((scope.get<StageProvider>() as IdentitySession).stage.url, "/")
        val json = scope.get<b_2>()
        val builder = O()
        // The builder is given, in order, the client from create(true), the base URL,
        // ApiHeaderInterceptor(0) and JsonConverterFactory over the b_2 instance; c() and then
        // b(AuthApi) produce the returned AuthApi.
        builder.d(httpClientFactory.create(true))
        builder.b(baseUrl)
        builder.a(ApiHeaderInterceptor(0))
        builder.a(JsonConverterFactory.create(json))
        builder.c().b(AuthApi::class.java)
      }
      // Wraps the resolving scope itself, so the holder's lookups go through whichever scope
      // resolved this definition.
      4 -> NetworkScopeHolder(receiver as Scope)
      5 -> FirebaseMessaging.getInstance()
      6 -> {
        val scope = receiver as Scope
        b0_2.from(scope.androidApplication())
      }
      7 -> DeviceRegistrationHelper(receiver as Scope)
      8 -> NotificationsRepository(receiver as Scope)
      9 -> {
        val scope = receiver as Scope
        AdapterRegistry(JsonAdapterFactory(scope.get<Json>()))
      }
      // Case 10 takes its context from androidContext(), while cases 11 and 12 ask the scope for a
      // bound Context; all three need the AdapterRegistry built by case 9.
      10 -> {
        val scope = receiver as Scope
        val context = scope.androidContext()
        PersistentPrefs(context, scope.get<AdapterRegistry>())
      }
      11 -> {
        val scope = receiver as Scope
        val context = scope.get<Context>()
        AppReviewPrefs(context, "app_review", scope.get<AdapterRegistry>())
      }
      12 -> {
        val scope = receiver as Scope
        val context = scope.get<Context>()
        AppUpdatePrefs(context, "app_update", scope.get<AdapterRegistry>())
      }
      13 -> {
        val scope = receiver as Scope
        val context = scope.androidContext()
        val adapterRegistry = scope.get<AdapterRegistry>()
        // Passing scope.id means the value given to IdentityPrefsImpl here, and to DevicePrefs in
        // case 14, depends on which scope resolves the definition.
        IdentityPrefsImpl(context, scope.id, adapterRegistry)
      }
      14 -> {
        val scope = receiver as Scope
        val context = scope.androidContext()
        val adapterRegistry = scope.get<AdapterRegistry>()
        DevicePrefs(context, scope.id, adapterRegistry)
      }
      15 -> u_2.d((receiver as Scope).androidApplication())
      16 -> CalendarSyncLocalSource(IdentityScopeHolder(receiver as Scope))
      17 -> {
        val scope = receiver as Scope
        // A new CalendarSyncHttpClient and CalendarSyncRemoteApi are built on every call instead
        // of being resolved, so only b_2 and CurrentIdentityResolver must be bound for this
        // branch.
        val httpClient = CalendarSyncHttpClient(scope)
        val remoteApi = CalendarSyncRemoteApi(httpClient, scope.get<b_2>())
        val syncScopeHolder = SyncScopeHolder(scope)
        CalendarSyncRemoteSource(remoteApi, syncScopeHolder, scope.get<CurrentIdentityResolver>())
      }
      18 -> {
        // Resolved from the global Koin root scope's "currentIdentity" scope
        val identityScope = GlobalContext.get().get<Scope>(Y7.b_2("currentIdentity"))
        // Needs Koin started and the currentIdentity scope registered, otherwise the GlobalContext
        // lookup fails before the provider is built.
        DateTimeProvider(identityScope.get<IdentityPrefsImpl>())
      }
      19 -> SentryLogKoin((receiver as Scope).androidApplication())
      20 -> {
        (receiver as ImageRequestBuilder).data(argument as Int)
        // Branches 20 to 22 set one builder field from the Int in argument and return Unit; for
        // example, index 21 with argument 5 sets placeholder resource 5.
        Unit
      }
      21 -> {
        (receiver as ImageRequestBuilder).placeholder(argument as Int)
        Unit
      }
      22 -> {
        (receiver as ImageRequestBuilder).error(argument as Int)
        Unit
      }
      23 -> {
        val scope = receiver as Scope
        val params = argument as X7.a_2
        val repository = scope.get<EventDetailRepository>()
        val calendarUrlBuilder = scope.get<CalendarUrlBuilder>()
        // Takes the TurboActivityDelegate from the parameters given at resolution; if the caller
        // passed none, resolution fails with DefinitionParameterException naming the type.
        val delegate =
          params.c(TurboActivityDelegate::class)
            ?: throw DefinitionParameterException(
              "No value found for type '${TurboActivityDelegate::class.getFullName()}'",
            )
        EventDetailIntentHandler(repository, calendarUrlBuilder, delegate as TurboActivityDelegate)
      }
      24 -> {
        val identityScope = GlobalContext.get().get<Scope>(Y7.b_2("currentIdentity"))
        // Both DAOs come from the currentIdentity scope, not the receiver, so the model uses
        // whichever identity scope is current when it is created.
        val eventDao = identityScope.get<EventDaoImpl>()
        val unrealizedEventDao = identityScope.get<UnrealizedEventDaoImpl>()
        EventDetailModel(eventDao, unrealizedEventDao)
      }
      25 -> u_2.d((receiver as Scope).androidApplication())
      // Asks h_2 for the AlarmManager service, with the application as context.
      26 -> h_2.getSystemService((receiver as Scope).androidApplication(), AlarmManager::class.java)
      27 -> {
        val scope = receiver as Scope
        // Builds a new explicit Intent aimed at ReminderAlarmReceiver on each call.
        Intent(scope.get<Context>(), ReminderAlarmReceiver::class.java)
      }
      28 -> RemindersLocalSource(IdentityScopeHolder(receiver as Scope))
      else -> {
        // Any index not matched above, including negatives and values over 28, ends here and
        // yields a HabitViewModel; its repository comes from the currentIdentity scope, while
        // SyncManager comes from the receiver.
        val scope = receiver as Scope
        val identityScope = GlobalContext.get().get<Scope>(Y7.b_2("currentIdentity"))
        val repository = identityScope.get<HabitRepository>()
        HabitViewModel(repository, scope.get<SyncManager>())
      }
    }
}
