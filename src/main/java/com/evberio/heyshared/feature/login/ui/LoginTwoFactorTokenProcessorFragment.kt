/*
 * Shows a progress layout while it exchanges an OAuth code: the "url" argument is passed, with the
 * code verifier and state held by the injected OAuthHandler, to the view model for processing.
 * Either error stream shows a toast and ends the activity, and up and back end it the same way.
 */
package com.evberio.heyshared.feature.login.ui

import android.widget.Toast
import com.evberio.hey.library.resources.R
import com.evberio.heyshared.feature.login.presentation.LoginTwoFactorViewModel
import com.evberio.heyshared.feature.login.presentation.OAuthHandler
import com.evberio.heyshared.feature.login.presentation.base.LoginBaseViewModel
import com.evberio.heyshared.feature.login.ui.base.LoginBaseFragment
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@TurboNavGraphDestination(uri = "hey://fragment/login/two-factor/token")
class LoginTwoFactorTokenProcessorFragment : LoginBaseFragment() {

    private val viewModel: LoginTwoFactorViewModel by viewModel()
    private val sessionStore: OAuthHandler by inject()

    override val layoutId = R.layout.web_progress

    override fun getPresenter(): LoginBaseViewModel = viewModel

    override fun setupViews() {
        // Observing first means errors raised while the code is processed below already have an
        // observer.
        observeState()

        val url = arguments?.getString("url")
        // Without a "url" argument nothing is processed, and the screen stays on the progress
        // layout until the user leaves.
        if (url != null) {
            viewModel.processOAuthCodeResponse(sessionStore.codeVerifier, sessionStore.state, url)
        }
    }

    /**
     * A code that can't be exchanged ends this sign-in: the error is shown and the activity
     * finishes, as up and back do.
     */
    override fun observeState() {
        viewModel.throwableEvents.observe(viewLifecycleOwner) {
            if (it.value != null) {
                Toast.makeText(requireContext(), R.string.error_login_failed_during_oauth, Toast.LENGTH_LONG).show()
                navigateBack()
            }
        }
        viewModel.ioErrorEvents.observe(viewLifecycleOwner) {
            if (it.value != null) {
                Toast.makeText(requireContext(), R.string.network_error, Toast.LENGTH_LONG).show()
                navigateBack()
            }
        }
    }

    override fun setupListeners() {}

    override fun setupToolbar() {}

    /**
     * Up and back both finish the activity rather than moving to another destination.
     */
    override fun navigateUp() {
        activity?.finish()
    }

    override fun navigateBack() {
        activity?.finish()
    }
}
