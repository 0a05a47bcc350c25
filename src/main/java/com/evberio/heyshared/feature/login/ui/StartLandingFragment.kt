/*
 * Shows the login landing screen as a Turbo destination. It gives LoginViewModel to the base
 * fragment as its presenter and supplies no toolbar. Login, sign-up and privacy clicks all go to
 * one listener class, told apart by index 0 to 2. Back presses and view-model throwables go to one
 * result handler, told apart by index 0 and 1.
 */
package com.evberio.heyshared.feature.login.ui

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.evberio.hey.library.resources.R
import com.evberio.hey.library.resources.databinding.StartLandingFragmentBinding
import com.evberio.heyshared.feature.login.presentation.LoginViewModel
import com.evberio.heyshared.feature.login.presentation.base.LoginBaseViewModel
import com.evberio.heyshared.feature.login.ui.base.LoginBaseFragment
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewbinding.viewBinding

@TurboNavGraphDestination(uri = "hey://fragment/start/landing")
class StartLandingFragment : LoginBaseFragment() {

    override val layoutId = R.layout.start_landing_fragment
    private val viewModel: LoginViewModel by viewModel()

    private val binding: StartLandingFragmentBinding by viewBinding(StartLandingFragmentBinding::bind)

    /**
     * No toolbar is returned here, and setupToolbar below does nothing.
     */
    override fun toolbarForNavigation(): Toolbar? = null
    override fun setupToolbar() {}

    override fun getPresenter(): LoginBaseViewModel = viewModel

    override fun setupViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With the fragment as lifecycle owner, the callback is active only while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = StartLandingResultHandler(this, 0),
        )
    }

    override fun setupListeners() {
        with(binding) {
            // The index passed in tells the shared listener which control was tapped.
            loginButton.setOnClickListener(StartLandingClickListener(this@StartLandingFragment, 0))
            signUpText.setOnClickListener(StartLandingClickListener(this@StartLandingFragment, 1))
            privacyLink.setOnClickListener(StartLandingClickListener(this@StartLandingFragment, 2))
        }
    }

    override fun observeState() {
        // viewLifecycleOwner drops the observer when the view is destroyed, so a recreated view
        // does not add a second observer.
        viewModel.throwableEvents.observe(
            viewLifecycleOwner,
            Observer(StartLandingResultHandler(this, 1)),
        )
    }
}
