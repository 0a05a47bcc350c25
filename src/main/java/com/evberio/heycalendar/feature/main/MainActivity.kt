/*
 * Hosts the calendar's main screen in a Turbo navigation host and routes the app's entry intents.
 * onCreate sets up the Turbo delegate, the view-model observers and the intent handlers. Only when
 * the view model reports canSync does it schedule background reminder work and ask for
 * notification or exact-alarm permission. Intents go to the handler list at creation and in
 * onNewIntent, and onResume lets handlers finish work they parked as pendingIntent. Whenever
 * canSync is false at creation, on a new intent or on resume, the activity navigates to the start
 * URL and finishes.
 */
package com.evberio.heycalendar.feature.main

import X0.V_2
import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import alarms.ReminderRepository
import app.buildconfig.AppBuildConfig
import com.evberio.heycalendar.R
import com.evberio.heycalendar.feature.eventdetail.system.EventDetailIntentHandler
import com.evberio.heycalendar.feature.timetracking.system.StopOngoingTimeTrackIntentHandler
import com.evberio.heycalendar.feature.timetracking.system.TimeTrackDetailIntentHandler
import com.evberio.heycalendar.feature.todo.system.NewTodoIntentHandler
import com.evberio.heycalendar.feature.todo.system.TodosIntentHandler
import com.evberio.heycalendar.library.reminders.scheduling.ReminderSchedulerWorker
import com.evberio.heycalendar.library.resources.R as ResourcesR
import com.evberio.heyshared.feature.devtools.ui.BaseDevToolsActivity
import com.evberio.shared.feature.devtools.system.DevToolsDeepLinkIntentHandler
import com.evberio.shared.library.androidx.intents.IntentHandler
import com.evberio.shared.library.logging.infrastructure.ClogLevel
import com.evberio.shared.library.logging.infrastructure.LogHub
import com.google.android.material.snackbar.Snackbar
import app.deeplink.DeepLinkHandler
import dev.hotwire.turbo.config.Turbo
import dev.hotwire.turbo.delegates.TurboActivityDelegate
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.navigation.CalendarUrlBuilder
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.slf4j.helpers.c_2
import app.listeners.ResourceHolder
import notifications.NotificationSettingsChecker

@TurboNavGraphDestination(uri = "hey://activity/main")
class MainActivity : BaseDevToolsActivity() {

    val mainViewModel: MainViewModel by viewModel()

    private val router: CalendarUrlBuilder by inject()
    private val settings: AppBuildConfig by inject()

    private val permissionRequester: ResourceHolder by inject()
    val alarmChecker: ReminderRepository by inject()
    private val themeManager: NotificationSettingsChecker by inject()

    /**
     * Serves both as the id reported to the base class and as the view that carries the one-shot
     * layout listener.
     */
    private val rootViewId: Int = R.id.root_view

    override fun getLayoutResId(): Int = rootViewId
    /**
     * Set on the first global layout pass so later passes skip the signed-in check, and it is
     * never reset.
     */
    var navigationPending = false
    override lateinit var delegate: TurboActivityDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen has to be installed before super.onCreate so its theme can be
        // swapped for the app theme.
        installSplashScreen()

        enableEdgeToEdge()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)

        Turbo.config.debugLoggingEnabled = settings.isDebugBuild
        // This must come before the intent handlers and observers below, because they receive or
        // use delegate. Reading the lateinit field any earlier would throw.
        delegate = TurboActivityDelegate(this, R.id.main_nav_host)

        // The result callback is empty, so a refused permission is not acted on here.
        permissionRequester.permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

        observeLiveData()

        val model = mainViewModel
        if (model.canSync()) {
            model.registerForPushNotifications()

            // Re-check upcoming reminders every few hours in the background
            val reminderScheduler = model.reminderScheduler
            val logger = LogHub.logger
            // Checking isEnabled first skips building the log arguments when this level is off.
            if (logger.isEnabled()) {
                logger.log(ClogLevel.D, c_2.I(reminderScheduler), "Enqueueing a periodic reminder scheduler")
            }
            val request = PeriodicWorkRequestBuilder<ReminderSchedulerWorker>(4, TimeUnit.HOURS)
                .addTag("com.evberio.heycalendar.REMINDER_SCHEDULER_TAG")
                .build()
            // CANCEL_AND_REENQUEUE replaces any work already held under this unique name. Each
            // creation of the activity therefore restarts the four-hour cycle rather than adding a
            // second one.
            reminderScheduler.workManager.enqueueUniquePeriodicWork(
                "com.evberio.heycalendar.PERIODIC_SCHEDULER",
                ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                request
            )

            model.fetchHeyMenu()
        }

        val intentHandlers = preferences.value
        // Order matters, because onResume tries these handlers first to last. The delegate goes to
        // every handler except the dev-tools one.
        intentHandlers.handlers = listOf(
            get<EventDetailIntentHandler> { parametersOf(delegate) },
            get<TimeTrackDetailIntentHandler> { parametersOf(delegate) },
            get<StopOngoingTimeTrackIntentHandler> { parametersOf(delegate) },
            get<NewTodoIntentHandler> { parametersOf(delegate) },
            get<TodosIntentHandler> { parametersOf(delegate) },
            get<DevToolsDeepLinkIntentHandler>(),
            get<DeepLinkHandler> { parametersOf(delegate) }
        )
        intentHandlers.handle(intent)

        if (mainViewModel.canSync()) {
            // When the V_2.a check fails, the app only requests POST_NOTIFICATIONS, which exists
            // from Android 13 on. Older versions are asked nothing, and the exact-alarm check is
            // left for a later creation.
            if (!V_2.a(this)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionRequester.permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            } else {
                // Exact alarms need an explicit user grant from Android 12 on
                val alarmScheduler = alarmChecker.alarmScheduler
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    !alarmScheduler.alarmManager.canScheduleExactAlarms()
                ) {
                    // The indefinite snackbar stays until it is dismissed. Its action opens the
                    // system screen where the user can grant exact alarms.
                    Snackbar.make(
                        findViewById<View>(R.id.root_view)!!,
                        ResourcesR.string.alarm_permission_not_granted,
                        Snackbar.LENGTH_INDEFINITE
                    ).setAction(ResourcesR.string.alarm_permission_fix) {
                        startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
                    }.show()
                }
            }
        }

        setUpDevTools()

        val activityRootView: View = findViewById(rootViewId)!!
        // This listener is never removed and fires on every layout pass. The flag makes sure the
        // signed-in check, and so navigation and finish, happen only once.
        activityRootView.viewTreeObserver?.addOnGlobalLayoutListener {
            if (navigationPending) return@addOnGlobalLayoutListener
            navigationPending = true
            if (!mainViewModel.canSync()) {
                navigateToStartAndFinish()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent reaching the running activity is handled like the launching one, and then the
        // signed-in check runs again.
        preferences.value.handle(intent)

        if (!mainViewModel.canSync()) {
            navigateToStartAndFinish()
        }
    }

    override fun onResume() {
        super.onResume()

        // Refreshes identity and data each time the activity returns to the foreground, but only
        // while syncing is possible.
        if (mainViewModel.canSync()) {
            mainViewModel.fetchIdentityAndSync()
        }

        // Offer the pending intent to each handler until one consumes it, then clear it everywhere
        val intentHandlers = preferences.value
        for (handler in intentHandlers.handlers) {
            val pendingIntent = handler.pendingIntent
            // A handler whose pendingIntent is null counts as ContinueProcessing. For example,
            // with handlers A, B and C where B consumes, C is never asked, yet the clearing step
            // below still drops C's pending intent.
            val result = pendingIntent?.let { handler.process(it) } ?: IntentHandler.Result.ContinueProcessing
            if (result == IntentHandler.Result.IntentConsumed) {
                break
            }
        }
        intentHandlers.handlers.forEach { it.pendingIntent = null }

        // This check runs after the handlers, so a handler can act on its intent before the
        // activity leaves for the start screen.
        if (!mainViewModel.canSync()) {
            navigateToStartAndFinish()
        }
    }

    private fun observeLiveData() {
        // This empty observer only keeps the LiveData active while this activity is started; the
        // others hand the start navigation, identity updates and identity switches to MainActivityCallback.
        mainViewModel.heyMenuItems.observe(this) { }
        mainViewModel.heyMenuVisible.observe(this, MainActivityCallback(this, 0)::invoke)
        mainViewModel.heyMenuBadge.observe(this, MainActivityCallback(this, 1)::invoke)
        mainViewModel.heyMenuEnabled.observe(this, MainActivityCallback(this, 2)::invoke)

        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection on stop and restarts it on start.
            // collectLatest abandons an unfinished theme apply when a newer theme arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.theme.collectLatest { theme ->
                    themeManager.applyTheme(theme)
                }
            }
        }
    }

    fun navigateToStartAndFinish() {
        // Observers are removed first, so neither of these two LiveData fires a callback while the
        // start destination opens and this activity finishes.
        mainViewModel.heyMenuVisible.removeObservers(this@MainActivity)
        mainViewModel.heyMenuBadge.removeObservers(this@MainActivity)
        delegate.navigate(router.resolveUrl("/activity/start"))
        finish()
    }
}
