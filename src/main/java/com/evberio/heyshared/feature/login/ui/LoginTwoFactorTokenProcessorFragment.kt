package com.evberio.heyshared.feature.login.ui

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
        // The observer is registered before the exchange starts, so the states it produces reach
        // handleLoginState.
        observeState()

        // With no url argument nothing is exchanged and only the progress layout shows.
        val url = arguments?.getString("url")
        if (url != null) {
            viewModel.processOAuthCodeResponse(url, sessionStore.codeVerifier, sessionStore.state)
        }
    }

    override fun observeState() {
        viewModel.loginState.observe(viewLifecycleOwner) {
            handleLoginState(it)
        }
    }

    override fun setupListeners() {}

    override fun setupToolbar() {}

    /**
     * Up and back both finish the hosting activity rather than popping this destination.
     */
    override fun navigateUp() {
        activity?.finish()
    }

    override fun navigateBack() {
        activity?.finish()
    }
}
