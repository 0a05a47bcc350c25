/*
 * Wraps many small function bodies in one callable object, and the integer index picks which body
 * runs on the single untyped argument. Some bodies copy UI state or format values. Others register
 * Koin definitions on a Module or a ScopeDSL. The auth, messaging, prefs and sync module bodies
 * each open a scope qualified "identity" and pass a new SwitchFunction with the following index as
 * its block: 6 uses 7, 11 uses 12, 13 uses 14 and 18 uses 19. The argument must have the type its
 * index expects, because each branch casts it.
 */
package com.evberio.heycalendar.feature.todo.presentation

import auth.identity.IdentityUpdate as ActiveAccount
import app.reminders.ReminderAlarmScheduler
import android.app.AlarmManager
import android.content.Intent
import androidx.work.B
import app.calendar.event.TimedEventOverview
import com.evberio.heycalendar.feature.eventdetail.data.EventDetailModel
import com.evberio.heycalendar.feature.eventdetail.data.EventDetailRepository
import com.evberio.heycalendar.feature.eventdetail.presentation.EventDetailViewModel
import com.evberio.heycalendar.feature.eventdetail.system.EventDetailIntentHandler
import com.evberio.heycalendar.library.auth.PersistentPrefsIdentityScopesProvider
import com.evberio.heycalendar.library.auth.api.AuthApi
import com.evberio.heycalendar.library.auth.data.AuthRepository
import com.evberio.heycalendar.library.messaging.data.DeviceRegistrationHelper
import com.evberio.heycalendar.library.messaging.data.NotificationsRepository
import com.evberio.heycalendar.library.models.models.RealizedCountdownId
import com.evberio.heycalendar.library.models.models.RealizedEventId
import com.evberio.heycalendar.library.models.models.Reminder
import com.evberio.heycalendar.library.prefs.AppReviewPrefs
import com.evberio.heycalendar.library.prefs.AppUpdatePrefs
import com.evberio.heycalendar.library.prefs.DevicePrefs
import com.evberio.heycalendar.library.prefs.IdentityPrefsImpl
import com.evberio.heycalendar.library.prefs.PersistentPrefs
import com.evberio.heycalendar.library.reminders.scheduling.ReminderScheduler
import com.evberio.heycalendar.library.reminders.ui.ReminderNotificationFactory
import com.evberio.heycalendar.library.sync.SyncManager
import com.evberio.heycalendar.library.sync.calendarSyncRepositoryFactory
import com.evberio.heycalendar.library.sync.SyncSingletonDefinition
import com.evberio.heycalendar.library.sync.data.CalendarSyncLocalSource
import com.evberio.heycalendar.library.sync.data.CalendarSyncRemoteSource
import com.evberio.heycalendar.library.sync.data.CalendarSyncRepository
import com.evberio.heycalendar.library.sync.data.SyncDateWindow
import com.evberio.heycalendar.library.sync.data.SyncMutex
import com.evberio.heyshared.library.datetime.DateTimeProvider
import com.evberio.heyshared.library.logging.SentryLog as SentryLogKoin
import app.devtools.DevToolSetting
import com.evberio.shared.library.logging.data.IsoTimestamps
import com.evberio.shared.library.logging.data.LogEntry
import com.evberio.shared.library.prefs.datastore.Prefs as BasePrefs
import com.google.firebase.messaging.FirebaseMessaging
import app.devtools.Choice2 as UiDevTool
import app.devtools.UiDevToolsState
import app.notifications.modules.KoinDefinition as KoinDefinitionLambdas
import events.ErrorEvent
import app.helpers.AppCallbacks
import io.sentry.J0_2
import androidx.core.app.NotificationManagerCompat as NotificationManager2
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.createdAtStart
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.onClose
import org.koin.core.module.dsl.scopedOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.ScopeDSL
import preferences.PreferencesRepository
import app.realized.RealizedItem
import alarms.ReminderRepository as ReminderStore
import app.di4.KoinModuleBlock as ReminderScopeLambdas
import P3.IdentityScopeHolder as AuthSession
import prefs.Options as AppStorage
import app.identity.CurrentIdentityResolver as SyncStatusProvider
import paging.PageClient as SyncScheduler
import app.todo.edit.UiTodosState
import java.time.LocalTime
import java.time.ZoneId
import java.util.Locale

/**
 * Keeps only the time of day of the start and drops the date, so an event starting at 09:30 on any
 * day yields 09:30.
 */
private fun TimedEventOverview.newStartTime(): LocalTime = dateTimes.start.toLocalTime()

/**
 * Reads endInclusive, so the result is the last moment still inside the event and not an exclusive
 * bound.
 */
private fun TimedEventOverview.newEndTime(): LocalTime = dateTimes.endInclusive.toLocalTime()

/**
 * The !! throws NullPointerException when the entity has no realizedCountdownId, while a missing
 * realizedEventId just stays null in the second slot.
 */
private fun RealizedItem.toPair(): Pair<RealizedCountdownId, RealizedEventId?> = entity.realizedCountdownId!! to entity.realizedEventId

/**
 * Title-cases the first character of the string (default locale).
 *
 * @return New string or same object if it is empty.
 */
private fun String.uppercaseFirstChar(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/**
 * Function bodies selected by [index]: state updates, formatters and Koin module and scope declarations.
 */
class SwitchFunction(val index: Int) : (Any?) -> Any? {

    /**
     * A wrong argument type for the chosen index fails with ClassCastException at that branch's
     * first cast. The casts to Definition and to function types are checked only against the
     * erased function type, not their generic parameters.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (index) {
        // copy builds a new state with only editRequest cleared, so the caller's state object is
        // left unchanged.
        0 -> (arg as UiTodosState).copy(editRequest = null)
        1 -> (arg as UiTodosState).copy(error = null)
        // True only for strictly positive values, so zero and negatives give false.
        2 -> (arg as Int) > 0
        // Indexes 3, 4 and 27 ignore their argument and return Unit, so they act as callbacks that
        // do nothing.
        3 -> Unit
        4 -> Unit
        // For example, "monday" becomes "Monday", and a string that starts with an upper-case
        // letter or a non-letter comes back unchanged.
        5 -> (arg as String).uppercaseFirstChar()
        6 -> {
            // Auth module
            val module = arg as Module
            // Koin runs the scope block at once with the ScopeDSL as receiver, and here that block
            // is index 7 of this class.
            module.scope(named("identity"), SwitchFunction(7) as ScopeDSL.() -> Unit)
            module.factory(definition = KoinDefinitionLambdas(2) as Definition<PersistentPrefsIdentityScopesProvider>)
            Unit
        }
        7 -> {
            // Auth identity scope
            val dsl = arg as ScopeDSL
            // scoped keeps one AuthApi per identity scope instance, while the factory below builds
            // a new session holder on every lookup.
            dsl.scoped(definition = KoinDefinitionLambdas(3) as Definition<AuthApi>)
            dsl.factory(definition = KoinDefinitionLambdas(4) as Definition<AuthSession>)
            // scopedOf builds AuthRepository from its constructor and resolves the parameters from
            // definitions visible in the identity scope, such as AuthApi above.
            dsl.scopedOf(::AuthRepository)
            Unit
        }
        8 -> (arg as TimedEventOverview).newStartTime()
        9 -> (arg as TimedEventOverview).newEndTime()
        10 -> (arg as RealizedItem).toPair()
        11 -> {
            // Messaging module
            val module = arg as Module
            // Index 12 fills the identity scope, so its messaging types are per identity, whereas
            // FirebaseMessaging and the notification manager below are app-wide singles.
            module.scope(named("identity"), SwitchFunction(12) as ScopeDSL.() -> Unit)
            module.single(definition = KoinDefinitionLambdas(5) as Definition<FirebaseMessaging>)
            module.single(definition = KoinDefinitionLambdas(6) as Definition<NotificationManager2>)
            Unit
        }
        12 -> {
            // Messaging identity scope
            val dsl = arg as ScopeDSL
            dsl.scoped(definition = KoinDefinitionLambdas(7) as Definition<DeviceRegistrationHelper>)
            dsl.scoped(definition = KoinDefinitionLambdas(8) as Definition<NotificationsRepository>)
            Unit
        }
        13 -> {
            // Prefs module
            val module = arg as Module
            module.scope(named("identity"), SwitchFunction(14) as ScopeDSL.() -> Unit)
            // These four prefs types are app-wide singles and outlive any identity scope. The
            // identity-bound prefs live in index 14.
            module.single(definition = KoinDefinitionLambdas(9) as Definition<AppStorage>)
            module.single(definition = KoinDefinitionLambdas(10) as Definition<PersistentPrefs>)
            module.single(definition = KoinDefinitionLambdas(11) as Definition<AppReviewPrefs>)
            module.single(definition = KoinDefinitionLambdas(12) as Definition<AppUpdatePrefs>)
            // factoryOf gives each injection a fresh PreferencesRepository built from its
            // constructor.
            module.factoryOf(::PreferencesRepository)
            Unit
        }
        14 -> {
            // Prefs identity scope; the prefs are closed together with the scope
            val dsl = arg as ScopeDSL
            // When the identity scope closes, Koin passes each instance to its onClose callback.
            // The value may be null, so indexes 15 and 16 accept nullable arguments.
            dsl.scoped(definition = KoinDefinitionLambdas(13) as Definition<IdentityPrefsImpl>) onClose
                (SwitchFunction(15) as (IdentityPrefsImpl?) -> Unit)
            dsl.scoped(definition = KoinDefinitionLambdas(14) as Definition<DevicePrefs>) onClose
                (SwitchFunction(16) as (DevicePrefs?) -> Unit)
            Unit
        }
        15 -> {
            // A null value has nothing to close. Otherwise the prefs are closed through their
            // BasePrefs type.
            val prefs = arg as IdentityPrefsImpl?
            if (prefs != null) {
                (prefs as BasePrefs).close()
            }
            Unit
        }
        16 -> {
            (arg as DevicePrefs?)?.close()
            Unit
        }
        17 -> {
            // Renders the id followed by remindAt in parentheses, using each value's own toString.
            val reminder = arg as Reminder
            "${reminder.id} (${reminder.remindAt})"
        }
        18 -> {
            // Sync module
            val module = arg as Module
            module.scope(named("identity"), SwitchFunction(19) as ScopeDSL.() -> Unit)
            // This definition comes straight from SyncSingletonDefinition and not from
            // KoinDefinitionLambdas.
            module.single(definition = SyncSingletonDefinition as Definition<SyncMutex>)
            module.single(definition = KoinDefinitionLambdas(15) as Definition<B>)
            // createdAtStart makes Koin build SyncManager when the Koin application starts, not on
            // first injection.
            module.singleOf(::SyncManager) { createdAtStart() }
            module.factoryOf(::SyncDateWindow)
            module.factoryOf(::SyncScheduler)
            module.factoryOf(::SyncStatusProvider)
            Unit
        }
        19 -> {
            // Sync identity scope
            val dsl = arg as ScopeDSL
            dsl.scoped(definition = KoinDefinitionLambdas(16) as Definition<CalendarSyncLocalSource>)
            dsl.scoped(definition = KoinDefinitionLambdas(17) as Definition<CalendarSyncRemoteSource>)
            // As a factory, each lookup builds a new repository, while the local and remote
            // sources above stay one per identity scope.
            dsl.factory(definition = calendarSyncRepositoryFactory as Definition<CalendarSyncRepository>)
            Unit
        }
        20 -> {
            (arg as ErrorEvent<*>).getContentIfNotHandled()
        }
        21 -> {
            val module = arg as Module
            // Each injection gets a new DateTimeProvider, because this is a factory and not a
            // single.
            module.factory(definition = KoinDefinitionLambdas(18) as Definition<DateTimeProvider>)
            Unit
        }
        22 -> {
            val module = arg as Module
            // One SentryLogKoin instance is shared by the whole application.
            module.single(definition = KoinDefinitionLambdas(19) as Definition<SentryLogKoin>)
            Unit
        }
        23 -> {
            // Reports the active identity as the Sentry user
            val account = arg as ActiveAccount?
            if (account != null) {
                // Nothing is reported when either the update or its newIdentity is null.
                val identity = account.newIdentity
                if (identity != null) {
                    val user = io.sentry.protocol.B()
                    user.b = identity.id.toString()
                    J0_2.g(user)
                }
            }
            Unit
        }
        // Only requiredAction is reset to None, and the other fields carry over unchanged.
        24 -> (arg as UiDevToolsState).copy(requiredAction = DevToolSetting.RequiredAction.None)
        25 -> (arg as UiDevTool).setting
        26 -> {
            val entry = arg as LogEntry
            // The timestamp is always shown in UTC whatever the device zone, giving a line shaped
            // "> <time> <LEVEL> [<tag>]: <message>". String.format uses the default locale.
            String.format(
                "> %s %s [%s]: %s",
                entry.timestamp.atZone(ZoneId.of("UTC")).format(IsoTimestamps.formatter),
                entry.level.name,
                entry.tag,
                entry.message,
            )
        }
        27 -> Unit
        28 -> {
            // Event detail module
            val module = arg as Module
            // The repository is one shared single, the intent handler and model are new per
            // lookup, and viewModelOf ties EventDetailViewModel to the ViewModel lifecycle.
            module.singleOf(::EventDetailRepository)
            module.factory(definition = KoinDefinitionLambdas(23) as Definition<EventDetailIntentHandler>)
            module.factory(definition = KoinDefinitionLambdas(24) as Definition<EventDetailModel>)
            module.viewModelOf(::EventDetailViewModel)
            Unit
        }
        else -> {
            // Reminders module
            val module = arg as Module
            // Any index outside 0..28, including negatives, ends up in this reminders branch. Its
            // identity scope block comes from ReminderScopeLambdas(0) and not from this class.
            module.scope(named("identity"), ReminderScopeLambdas(0) as ScopeDSL.() -> Unit)
            // A new ReminderStore is built for each injection, while the alarm scheduler below is
            // one shared single.
            module.factoryOf(::ReminderStore)
            module.single(definition = KoinDefinitionLambdas(25) as Definition<B>)
            module.single(definition = KoinDefinitionLambdas(26) as Definition<AlarmManager>)
            module.singleOf(::ReminderAlarmScheduler)
            module.factoryOf(::ReminderScheduler)
            module.factoryOf(::ReminderNotificationFactory)
            // Callers must request this Intent with the qualifier "ReminderAlarmReceiverIntent",
            // because the named qualifier keeps it apart from any other Intent definition.
            module.factory(
                named("ReminderAlarmReceiverIntent"),
                KoinDefinitionLambdas(27) as Definition<Intent>,
            )
            Unit
        }
    }
}
