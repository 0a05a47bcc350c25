/*
 * Boots the app process: it starts Koin, then uses the injected services to seed identity events,
 * set up crash reporting and logging, create notification channels, configure Strada and Coil,
 * apply the stored theme and start background work. Every collaborator comes from lazy Koin
 * injection, so each step that reads one runs after startKoin. Channel setup, Strada and Coil
 * configuration and theme loading run synchronously on the main thread. Install-ID creation, dev
 * tools setup and time-track observation are launched as coroutines that onCreate does not wait
 * for.
 */
package com.evberio.heycalendar

import android.app.Application
import android.content.pm.ApplicationInfo
import coil.Coil
import com.evberio.heycalendar.feature.timetracking.system.OngoingTimeTrackNotificationManager
import com.evberio.heycalendar.library.prefs.PersistentPrefs
import com.evberio.heyshared.feature.devtools.data.DevToolsDataPlaceholder
import com.evberio.heyshared.library.logging.SentryLog as SentryLogKoin
import com.evberio.heyshared.library.logging.SentryOptionsConfigurer
import com.evberio.heyshared.library.logging.updateSentryUser
import com.evberio.heyshared.library.models.settings.theme.Theme
import com.evberio.shared.library.logging.data.PublicLogRepository
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import com.evberio.shared.library.logging.infrastructure.LoggingClogger
import app.buildconfig.AppBuildConfig
import dev.hotwire.strada.KotlinXJsonConverter
import dev.hotwire.strada.Strada
import events.ErrorEvent
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.performance.AppStartMetrics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.notifications.modules.NotificationChannelSetup
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import com.evberio.heycalendar.helpers.IdentitySession as IdentityProvider
import auth.identity.IdentityUpdate
import notifications.NotificationSettingsChecker
import app.navigation.CalendarUrlBuilder
import java.util.UUID

open class CalendarApplication : Application(), KoinComponent {

    private val mainViewModel: IdentityProvider by inject()
    val debugSettings: AppBuildConfig by inject()
    private val prefsRepository: PersistentPrefs by inject()
    private val notificationChannelManager: NotificationChannelSetup by inject()
    val calendarUrlBuilder: CalendarUrlBuilder by inject()
    private val loggingManager: SentryLogKoin by inject()
    private val themeManager: NotificationSettingsChecker by inject()
    private val timeTrackService: OngoingTimeTrackNotificationManager by inject()
    private val devToolsRepository: DevToolsDataPlaceholder by inject()
    private val publicLogRepository: PublicLogRepository by inject()
    /**
     * Default-dispatcher scope with a SupervisorJob, so one failing child coroutine does not
     * cancel the others launched in it.
     */
    private val appScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun onCreate() {
        // Bracketing onCreate between onApplicationCreate here and onApplicationPostCreate at the
        // end lets Sentry's app-start metrics cover all the work in between.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()
        // Must run before any injected property is read, since inject() resolves its value lazily
        // on first access.
        startKoin {
            androidLogger(Level.DEBUG)
            androidContext(this@CalendarApplication)
            modules(UnifiedModules.modules)
        }

        mainViewModel.run {
            // Without an access token, ErrorEvent(false) is passed to accountEvents. A stored
            // identity is replayed as an IdentityUpdate whose old and new values are the same
            // object.
            if (!authResponse.hasAccessToken) {
                accountEvents.i(ErrorEvent(false))
            }
            authPrefs.identity?.let { last ->
                identityChanges.i(IdentityUpdate(last, last))
            }
        }

        loggingManager.run {
            // Sentry is initialized only for non-debug builds, but the identity observer is
            // registered either way, so updateSentryUser runs on every identity change.
            if (!appProvider.isDebugBuild) {
                SentryAndroid.init(application, SentryOptionsConfigurer(this))
            }
            secondaryService.identityChanges.observeForever(::updateSentryUser)
        }

        // Swap in the repository-backed clogger once; debuggable builds are flagged
        synchronized(LogHub) {
            // The type check and assignment share one lock, so only one LoggingClogger is
            // installed even if another thread swaps the clogger at the same time.
            if (LogHub.clogger !is LoggingClogger) {
                LogHub.clogger = LoggingClogger(
                    publicLogRepository,
                    (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0,
                )
            }
        }

        appScope.launch {
            // Initialize dev tools
            devToolsRepository.initLeakCanary()
        }

        // Get or create Install ID
        CoroutineScope(Dispatchers.IO).launch {
            // Only the first emitted value is read. When it is null, a random UUID string is
            // stored, so an existing install ID is never overwritten.
            prefsRepository.installId.firstOrNull().let { installId ->
                if (installId == null) {
                    prefsRepository.updateInstallId(UUID.randomUUID().toString())
                }
            }
        }

        notificationChannelManager.run {
            for (channel in channels) {
                channelStore.createNotificationChannel(channel)
                val level = ClogLevel.V
                val clogger = LogHub.clogger
                // Checking isEnabled first skips building the message string when verbose logging
                // is off.
                if (clogger.isEnabled()) {
                    clogger.write(
                        level,
                        org.slf4j.helpers.c_2.I(this),
                        "Initializing notification channel: " + channel.name,
                    )
                }
            }
        }

        Strada.config.jsonConverter = KotlinXJsonConverter()
        Strada.config.debugLoggingEnabled = debugSettings.isDebugBuild

        Coil.setImageLoader(ImageLoaderProvider(this))

        // runBlocking holds the main thread until the theme flow emits, so the theme is applied
        // before onCreate returns. first() throws if the flow completes without emitting.
        val theme: Theme = runBlocking {
            prefsRepository.theme
                .first()
        }
        themeManager.applyTheme(theme)

        // Launched in GlobalScope rather than appScope, so this observation is not a child of the
        // SupervisorJob above.
        GlobalScope.launch(Dispatchers.Default) {
            timeTrackService.startObservingOngoingTimeTracks()
        }

        LogHub.clogger.log(ClogLevel.V, "Init", "Application initialized")

        AppStartMetrics.onApplicationPostCreate(this)
    }
}
