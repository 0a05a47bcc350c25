/*
 * Hosts the calendar views screen: a Compose tree is built from the fragment, and the screen calls
 * back into the fragment's internal handlers to add events, open the journal, pick background
 * images, switch identity or search maps, each of which navigates by URL or starts an external
 * activity. The fragment owns the feature ViewModels and exposes them to the screen through
 * itself. After the view is created it runs two one-shot checks, first an app-update snackbar and
 * then an in-app store review request. Each check is gated on the session having an access token
 * and on a hasChecked flag kept in its ViewModel. The background image picker is built in
 * onCreate, before any view exists.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import app.theme.ThemeLocals
import com.evberio.heycalendar.feature.backgroundimages.presentation.BackgroundImageViewModel
import com.evberio.heycalendar.feature.backgroundimages.ui.BackgroundImagePicker
import com.evberio.heycalendar.feature.priverio.presentation.PriveRioViewModel
import com.evberio.heycalendar.feature.daytitle.presentation.DayTitleViewModel
import com.evberio.heycalendar.feature.eventdetail.presentation.EventDetailViewModel
import com.evberio.heycalendar.feature.habit.presentation.HabitViewModel
import com.evberio.heycalendar.feature.heymenu.presentation.HeyMenuViewModel
import com.evberio.heycalendar.feature.priverio.model.UiBackgroundImageAction
import com.evberio.heycalendar.feature.timetracking.presentation.TimeTrackControlViewModel
import com.evberio.heycalendar.feature.timetracking.presentation.TimeTrackDetailViewModel
import com.evberio.heycalendar.feature.identityswitcher.presentation.UserAvatarViewModel
import com.evberio.heycalendar.feature.todo.presentation.TodosViewModel
import com.evberio.heycalendar.library.viewbase.navigation.NativeFragment
import com.evberio.heyshared.library.datetime.DateTimeProvider
import com.evberio.heyshared.library.resources.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManagerFactory
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import resultlauncher.ResultLauncherViewModel
import storereviews.ReviewFlowListener
import storereviews.StoreReviewsRepository
import storereviews.StoreReviewsViewModel
import storeupdates.StoreUpdatesRepository
import storeupdates.StoreUpdatesViewModel
import app.util2.AppUtils

/**
 * The Turbo navigation graph maps this URI to this fragment.
 */
@TurboNavGraphDestination(uri = "hey://fragment/calendar-views")
class PriveRioFragment : NativeFragment() {

    /**
     * Each viewModel() delegate resolves its instance through Koin on first access and keeps it in
     * this fragment's ViewModel store, so it outlives a view rebuild and a configuration change;
     * the internal ones are visible to code in the same module, such as the screen.
     */
    internal val priveRioViewModel: PriveRioViewModel by viewModel()
    internal val eventDetailViewModel: EventDetailViewModel by viewModel()
    internal val habitViewModel: HabitViewModel by viewModel()
    internal val todoViewModel: TodosViewModel by viewModel()
    private val identitySwitcherViewModel: UserAvatarViewModel by viewModel()
    internal val dayTitleViewModel: DayTitleViewModel by viewModel()
    internal val backgroundImageViewModel: BackgroundImageViewModel by viewModel()
    internal val resultLauncherViewModel: ResultLauncherViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, InjectDefaultLambda(this, null, null))
    private val reviewViewModel: StoreReviewsViewModel by viewModel()
    private val storeUpdatesViewModel: StoreUpdatesViewModel by viewModel()
    internal val heyMenuViewModel: HeyMenuViewModel by viewModel()
    internal val timeTrackControlViewModel: TimeTrackControlViewModel by viewModel()
    internal val timeTrackDetailViewModel: TimeTrackDetailViewModel by viewModel()

    private lateinit var backgroundImagePicker: BackgroundImagePicker

    /**
     * The picker is given a lambda rather than the ViewModel itself, so the ViewModel is resolved
     * only when the picker invokes it, not here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration has to happen in onCreate, because the Activity Result API rejects
        // launchers registered after the fragment is started.
        backgroundImagePicker = BackgroundImagePicker(this) { backgroundImageViewModel }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, in step
            // with onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemeLocals {
                    // The fragment itself is passed so the screen can read its ViewModels and call
                    // its internal handlers.
                    EventsListScreen(this@PriveRioFragment)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        kotlin.collections.L_2.f(this, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tell the user once per screen when the installed version is outdated
        val storeUpdates = storeUpdatesViewModel
        // hasChecked is set at the end whether or not a snackbar appears, so the check runs once
        // per ViewModel lifetime; without an access token the block is skipped and the flag stays
        // false, so a later view creation tries again.
        if (storeUpdates.session.authResponse.hasAccessToken && !storeUpdates.hasChecked) {
            val onUpdateClicked: () -> Unit = {}
            val repository = storeUpdates.repository
            val config = remoteConfig()
            // A missing key counts as 0, so it never marks the app critical; a remote value of 120
            // against an installed versionCode of 118 does.
            val isCritical =
                (config["app_latest_critical_version_code"]?.toInt() ?: 0) > repository.buildInfo.versionCode
            val preferences = repository.preferences
            // Because && short-circuits, isUpdateAvailable is queried only once the last prompt is
            // older than REMIND_INTERVAL.
            val shouldRemind = Instant.ofEpochMilli(preferences.lastAppUpdatePrompt) <
                Instant.now().minus(StoreUpdatesRepository.REMIND_INTERVAL) &&
                repository.isUpdateAvailable(this)
            val context = repository.context
            // A critical version wins over the reminder and does not record lastAppUpdatePrompt,
            // so it is shown on every check; only the reminder branch stamps the time, which
            // restarts the remind interval.
            val message: String? = when {
                isCritical -> context.getString(R.string.store_updates_app_outdated_critical)
                shouldRemind -> context.getString(R.string.store_updates_app_outdated).also {
                    preferences.lastAppUpdatePrompt = Instant.now().toEpochMilli()
                }
                else -> null
            }
            if (message != null) {
                val anchor = view
                if (anchor != null) {
                    // Snackbar reads a positive duration as milliseconds, so this one stays for 10
                    // seconds unless dismissed earlier.
                    val snackbar = Snackbar.make(anchor, message, 10000)
                    snackbar.setAction(snackbar.context.getString(R.string.store_updates_app_outdated_action)) {
                        openStoreListing(onUpdateClicked)
                    }
                    snackbar.show()
                }
            }
            storeUpdates.hasChecked = true
        }

        // Ask for a store review once per screen when the user is eligible
        val reviews = reviewViewModel
        // requireActivity throws when the fragment is detached; during onViewCreated it is
        // attached.
        val activity: FragmentActivity = requireActivity()
        if (reviews.session.authResponse.hasAccessToken && !reviews.hasChecked) {
            val repository = reviews.repository
            val config = remoteConfig()
            // A missing key leaves reviews disabled.
            val reviewsEnabled = config["app_reviews_enabled"]?.toBoolean() ?: false
            if (reviewsEnabled &&
                Instant.ofEpochMilli(repository.preferences.lastAppReviewPrompt) <
                Instant.now().minus(StoreReviewsRepository.PROMPT_INTERVAL)
            ) {
                val accounts = repository.session.authPrefs.identity?.accounts
                // The user needs an identity with at least one non-trial account and no pending
                // update; a null identity or only trial accounts skips the prompt, yet hasChecked
                // is still set below.
                if (accounts != null && accounts.any { !it.trial } && !repository.updates.isUpdateAvailable(this)) {
                    val manager = ReviewManagerFactory.create(repository.context)
                    // requestReviewFlow completes asynchronously, and the completion is handled by
                    // ReviewFlowListener, which receives the manager, activity and repository.
                    manager.requestReviewFlow().addOnCompleteListener(ReviewFlowListener(manager, activity, repository))
                }
            }
            reviews.hasChecked = true
        }
    }

    /**
     * Combines the tapped date with the current time of day; AppUtils.getDefaultEventRange turns
     * them into a range in the system zone, which becomes a new-event path.
     */
    internal fun onAddEvent(date: LocalDate) {
        val time = LocalTime.now()
        navigate(
            urlBuilder.buildNewEventPath(
                AppUtils.getDefaultEventRange(DateTimeProvider.systemDefaultZone(), date, time)
            )
        )
    }

    /** A new one-hour event starting at [dateTime] (a tapped hour), in the system zone. */
    internal fun onAddEvent(dateTime: LocalDateTime) {
        // atZone moves a local time that falls in a DST gap forward, and plusHours works on the
        // instant line, so the range spans exactly 60 minutes even across a transition.
        val start = dateTime.atZone(DateTimeProvider.systemDefaultZone())
        navigate(urlBuilder.buildNewEventPath(start.toInstant()..start.plusHours(1L).toInstant()))
    }

    internal fun onBackgroundImageAction(date: LocalDate, action: UiBackgroundImageAction) {
        backgroundImagePicker.onAction(date, action)
    }

    internal fun onShowJournal(date: LocalDate) {
        // The LocalDate is interpolated in ISO year-month-day form, giving one journal edit path
        // per day.
        navigate(urlBuilder.resolveUrl("/calendar/journal_entries/$date/edit"))
    }

    internal fun onAvatarClicked() {
        // The cast throws ClassCastException if the repository's context is not an
        // IdentitySession.
        val session = identitySwitcherViewModel.repository.context as com.evberio.heycalendar.helpers.IdentitySession
        // With two or more identities the switcher opens; with one or none the user goes to
        // settings.
        val hasIdentities = session.authHelper.identities.size > 1
        val url: String = if (hasIdentities)
            urlBuilder.resolveUrl("/native/identity/switcher")
        else
            urlBuilder.resolveUrl("/native/settings")

        navigate(url)
    }

    internal fun onSearchMaps(address: String) {
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    // Uri.encode percent-escapes the address so spaces, commas and # stay inside
                    // the q parameter; the 0,0 coordinates leave the maps app to search by the
                    // query.
                    data = "geo:0,0?q=${Uri.encode(address)}".toUri()
                }
            )
        } catch (e: ActivityNotFoundException) {
            // Reached when no installed app handles geo URIs, so the user gets a long toast
            // instead of a crash; this string comes from the calendar resources R, not the shared
            // R imported above.
            Toast.makeText(
                requireContext(),
                com.evberio.heycalendar.library.resources.R.string.event_detail_no_maps_app_error,
                Toast.LENGTH_LONG
            ).show()
        }
    }

}
