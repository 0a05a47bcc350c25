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
import app.theme.ThemeLocals
import com.evberio.heycalendar.feature.backgroundimages.presentation.BackgroundImageViewModel
import com.evberio.heycalendar.feature.backgroundimages.ui.BackgroundImagePicker
import com.evberio.heycalendar.feature.priverio.presentation.PriveRioViewModel
import com.evberio.heycalendar.feature.priverio.presentation.SyncStatusViewModel
import com.evberio.heycalendar.feature.daytitle.presentation.DayTitleViewModel
import com.evberio.heycalendar.feature.eventdetail.presentation.EventDetailViewModel
import com.evberio.heycalendar.feature.habit.presentation.HabitViewModel
import com.evberio.heycalendar.feature.identityswitcher.presentation.UserAvatarViewModel
import com.evberio.heycalendar.feature.todo.presentation.TodosViewModel
import com.evberio.heycalendar.library.viewbase.navigation.NativeFragment
import com.evberio.heyshared.library.datetime.DateTimeProvider
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import java.time.LocalDate
import java.time.LocalTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.AppUtils

@TurboNavGraphDestination(uri = "hey://fragment/calendar-views")
class PriveRioFragment : NativeFragment() {

    private val priveRioViewModel: PriveRioViewModel by viewModel()
    private val syncStatusViewModel: SyncStatusViewModel by viewModel()
    private val eventDetailViewModel: EventDetailViewModel by viewModel()
    private val habitViewModel: HabitViewModel by viewModel()
    private val todoViewModel: TodosViewModel by viewModel()
    private val identitySwitcherViewModel: UserAvatarViewModel by viewModel()
    private val dayTitleViewModel: DayTitleViewModel by viewModel()
    private val backgroundImageViewModel: BackgroundImageViewModel by viewModel()

    private lateinit var backgroundImagePicker: BackgroundImagePicker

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
            // The composition is tied to the view lifecycle, so it is dropped when the view is
            // destroyed even while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ThemeLocals {
                    EventsListScreen(
                        priveRioViewModel = priveRioViewModel,
                        syncStatusViewModel = syncStatusViewModel,
                        eventDetailViewModel = eventDetailViewModel,
                        habitViewModel = habitViewModel,
                        todosViewModel = todoViewModel,
                        avatarClickFun = ::onAvatarClicked,
                        onEventDateSelectedFun = ::onAddEvent,
                        onSearchMapsFun = ::onSearchMaps,
                        onNavigateFun = { location -> navigate(location) },
                        onChangeDayTitleFun = dayTitleViewModel::onChangeDayTitle,
                        onChangeTimelineLayoutFun = priveRioViewModel::onToggleTimelineLayout,
                        onChangeExpandGridFun = priveRioViewModel::onExpandGrid,
                        onBackgroundImageActionFun = backgroundImagePicker::onAction,
                        onShowJournalFun = ::onShowJournal,
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        kotlin.collections.L_2.f(this, false)
    }

    private fun onAddEvent(date: LocalDate) {
        // The picked date is combined with the current wall-clock time to build the default range
        // in the system zone.
        val time = LocalTime.now()
        navigate(
            urlBuilder.buildNewEventPath(
                AppUtils.getDefaultEventRange(DateTimeProvider.systemDefaultZone(), date, time)
            )
        )
    }

    private fun onShowJournal(date: LocalDate) {
        navigate(urlBuilder.resolveUrl("/calendar/journal_entries/$date/edit"))
    }

    private fun onAvatarClicked() {
        val session = identitySwitcherViewModel.repository.session
        // With zero or one identity this goes to settings. Only more than one identity opens the
        // switcher.
        val hasIdentities = session.authHelper.identities().size > 1
        val url: String = if (hasIdentities)
            urlBuilder.resolveUrl("/native/identity/switcher")
        else
            urlBuilder.resolveUrl("/native/settings")

        navigate(url)
    }

    private fun onSearchMaps(address: String) {
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    // Using 0,0 with q= asks the maps app to search for the address. Encoding
                    // keeps spaces and symbols intact, so "1 Main St" becomes "1%20Main%20St".
                    data = "geo:0,0?q=${Uri.encode(address)}".toUri()
                }
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                com.evberio.heycalendar.library.resources.R.string.event_detail_no_maps_app_error,
                Toast.LENGTH_LONG
            ).show()
        }
    }

}
