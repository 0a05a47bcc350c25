/*
 * Runs the email-and-password login screen. It attaches text watchers to both fields and click
 * listeners to the login button, the reset link and an optional back icon. It observes the view
 * model's error, login-state and session navigation streams, plus the activity-wide reset
 * confirmation. The validators write their messages straight into the input layouts' error fields.
 */
package com.evberio.heyshared.feature.login.ui

import androidx.lifecycle.Observer
import androidx.transition.s_2
import com.evberio.hey.library.resources.R as ResourcesR
import com.evberio.heycalendar.helpers.Helpers
import com.evberio.heycalendar.helpers.IdentitySession
import com.evberio.heyshared.feature.login.R
import com.evberio.heyshared.feature.login.databinding.LoginPasswordFragmentBinding
import com.evberio.heyshared.feature.login.presentation.LoginPasswordViewModel
import com.evberio.heyshared.feature.login.presentation.LoginSharedViewModel
import com.evberio.heyshared.feature.login.presentation.OAuthHandler
import com.evberio.heyshared.feature.login.ui.base.LoginBaseFragment
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import reporting.ErrorReporter
import views.ViewHelpers

@TurboNavGraphDestination(uri = "hey://fragment/login/password")
class LoginPasswordFragment : LoginBaseFragment() {
    override val layoutId = R.layout.login_password_fragment

    private val viewModel by viewModel<LoginPasswordViewModel>()

    /** Shared with the password reset screen, which confirms a reset through it. */
    private val sharedViewModel by activityViewModel<LoginSharedViewModel>()

    /**
     * Each of these is looked up through Koin on the first read of value, not when the fragment is
     * created.
     */
    val oAuthHandler: Lazy<OAuthHandler> = inject()

    val errorReporter: Lazy<ErrorReporter> = inject()

    val requirementsHelper: Lazy<Helpers> = inject()

    val binding by s_2.S(this, LoginPasswordFragmentBinding::bind)

    override fun getPresenter(): LoginPasswordViewModel = viewModel

    override fun setupViews() {
        ViewHelpers.requestInputFocus(binding.emailAddress)

        // The same watcher class serves both fields, and the numbers 0 and 1 tell the two
        // instances apart.
        binding.emailAddress.addTextChangedListener(
            LoginPasswordTextWatcher(
                this,
                0
            )
        )
        binding.password.addTextChangedListener(
            LoginPasswordTextWatcher(
                this,
                1
            )
        )

        // A detached fragment has no activity, so the intent is null, which the shown handler
        // treats as not adding an identity.
        if (oAuthHandler.value.isAddIdentity(activity?.intent)) {
            binding.loginTitle.text = getString(R.string.login_title_new_identity)
            // If no toolbar is returned, the back icon and its listener are not set, but the title
            // still changes.
            toolbarForNavigation()?.apply {
                setNavigationIcon(ResourcesR.drawable.ic_back)

                setNavigationOnClickListener(LoginPasswordClickListener(this@LoginPasswordFragment, 2))
            }
        }
    }

    override fun observeState() {
        // The number selects which event the shared handler reacts to.
        getPresenter().throwableEvents.observe(viewLifecycleOwner, Observer(LoginPasswordResultHandler(this, 0)))

        getPresenter().ioErrorEvents.observe(viewLifecycleOwner, Observer(LoginPasswordResultHandler(this, 1)))

        (getPresenter().loginRepository.session as IdentitySession).navigationEvents
            .observe(viewLifecycleOwner, Observer(LoginPasswordResultHandler(this, 2)))

        getPresenter().loginState.observe(viewLifecycleOwner, Observer(LoginPasswordResultHandler(this, 3)))

        sharedViewModel.passwordResetConfirmed.observe(viewLifecycleOwner, Observer(LoginPasswordResultHandler(this, 4)))
    }

    /**
     * Left empty; the only toolbar change is the add-identity back button set in setupViews.
     */
    override fun setupToolbar() {}

    override fun setupListeners() {
        binding.loginButton.setOnClickListener(LoginPasswordClickListener(this, 0))
        binding.passwordResetLink.setOnClickListener(LoginPasswordClickListener(this, 1))
    }

    /**
     * Registration is tested before emptiness, so when both checks fail, the identity message is
     * shown rather than the empty-address one.
     */
    fun validateEmail() {
        val isRegistered = getPresenter().isEmailRegistered(binding.emailAddress.text)
        val isEmpty = binding.emailAddress.text.isNullOrEmpty()
        binding.inputLayoutEmail.error =
            if (!isRegistered) {
                getString(R.string.login_error_email_address_identity)
            } else if (isEmpty) {
                getString(R.string.login_error_email_address_empty)
            } else {
                ""
            }
    }

    /**
     * Only emptiness is checked here; the password's content is not validated on this screen.
     */
    fun validatePassword() {
        val isEmpty = binding.password.text.isNullOrEmpty()
        binding.inputLayoutPassword.error = if (isEmpty) {
            getString(R.string.login_error_password_empty)
        } else {
            ""
        }
    }
}
