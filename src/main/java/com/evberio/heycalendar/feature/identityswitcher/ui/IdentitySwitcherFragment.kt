/*
 * Shows the identity switcher as a Turbo bottom sheet whose whole body is a ComposeView. The view
 * model and the URL builder are resolved lazily through Koin. The Compose content receives the
 * fragment itself, so IdentitySwitcherContent can reach both of them.
 */
package com.evberio.heycalendar.feature.identityswitcher.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.a_2
import androidx.compose.ui.platform.ComposeView
import app.theme.ThemeLocals
import androidx.compose.ui.platform.b0_2
import com.evberio.heycalendar.feature.identityswitcher.presentation.IdentitySwitcherViewModel
import dev.hotwire.turbo.fragments.TurboBottomSheetDialogFragment
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import app.navigation.CalendarUrlBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Turbo maps this uri to the fragment, so navigating to it opens the sheet.
 */
@TurboNavGraphDestination(uri = "hey://fragment/identity/switcher")
class IdentitySwitcherFragment : TurboBottomSheetDialogFragment() {

    @JvmField
    val viewModel: Lazy<IdentitySwitcherViewModel> = viewModel()
    internal val service by inject<CalendarUrlBuilder>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A new ComposeView is built on every call. requireContext throws if the fragment is not
        // attached.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(b0_2.b)
            // The sheet reads the theme's locals: it is drawn inside the app's theme.
            setContent { ThemeLocals(a_2(-1380618843, IdentitySwitcherContent(this@IdentitySwitcherFragment), true) as @Composable () -> Unit) }
        }
    }
}
