package com.evberio.heyshared.feature.login.ui

import androidx.core.view.isVisible
import com.evberio.heycalendar.helpers.Helpers
import com.evberio.heycalendar.helpers.IdentitySession
import com.evberio.heyshared.feature.login.R
import com.evberio.heyshared.feature.login.databinding.LoginTwoFactorTotpFragmentBinding
import com.evberio.heyshared.feature.login.presentation.LoginTwoFactorViewModel
import com.evberio.heyshared.feature.login.presentation.OAuthHandler
import com.evberio.heyshared.feature.login.ui.base.LoginBaseFragment
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import extensions.focusAndShowKeyboard
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import reporting.ErrorReporter

@TurboNavGraphDestination(uri = "hey://fragment/login/two-factor/totp")
class LoginTwoFactorTotpFragment : LoginBaseFragment() {
    override val presenter: LoginTwoFactorViewModel by viewModel()
    val binding by viewBinding(LoginTwoFactorTotpFragmentBinding::bind)
    override val layoutId: Int = R.layout.login_two_factor_totp_fragment

    private val stateModel: OAuthHandler by inject()
    private val authService: ErrorReporter by inject()
    private val calendarHelper: Helpers by inject()

    override fun setupToolbar() {
		 // NO-OP
    }

    override fun setupViews() = with(binding) {
        focusAndShowKeyboard(twoFactorCode)

        // Optional: setup other 2FA methods
        val twoFactorResponse = stateModel.twoFactorResponse
        val scheme = twoFactorResponse?.defaultSchemeHumanName
        if (scheme != null) {
            // The alternative link appears only when the default scheme is not TOTP; with no
            // scheme name, both views keep their layout visibility.
            val showTwoFactorAlternativeOption = twoFactorResponse.defaultScheme != "totp"
            val template = context?.getString(R.string.enter_two_factor_alternative)
            // Null when the fragment has no context, which leaves the link text empty.
            val linkText = template?.let { String.format(it, scheme) }
            twoFactorAlternativeLinkTitle.isVisible = showTwoFactorAlternativeOption
            twoFactorAlternativeLink.isVisible = showTwoFactorAlternativeOption
            twoFactorAlternativeLink.text = linkText
        }

        // Re-checks the code on every edit so the error clears once text is entered.
        twoFactorCode.addTextChangedListener(LoginBaseTextWatcher(this@LoginTwoFactorTotpFragment::validateCode))
    }

    fun validateCode() = with(binding) {
        inputLayoutTwoFactorCode.error =
            if (twoFactorCode.text.isNullOrEmpty()) getString(R.string.login_error_two_factor_code) else ""
    }

    override fun setupListeners() = with(binding) {
        twoFactorSubmitButton.setOnClickListener {
            // Both controls are disabled before submitting so a second tap cannot start another
            // login while this one is in flight.
            twoFactorSubmitButton.isEnabled = false
            recoveryCodeLink.isEnabled = false
            presenter.performLogin(
                twoFactorCode.text.toString()
            )
        }

        twoFactorAlternativeLink.setOnClickListener {
            val response = stateModel.twoFactorResponse ?: return@setOnClickListener
            // Only email and SMS have their own screens; any other scheme makes the tap do
            // nothing.
            val twoFactorScheme = when (response.defaultScheme) {
                "email" -> R.id.two_factor_email_fragment
                "sms" -> R.id.two_factor_sms_fragment
                else -> return@setOnClickListener
            }
            navigateTo(destination = twoFactorScheme)
        }

        recoveryCodeLink.setOnClickListener {
            logger.d("RecoveryCodeLink tapped")
            validateCode()
           navigateTo(destination = R.id.two_factor_recovery_totp_fragment)
        }
    }

    override fun observeState() {
        presenter.throwableEvents.observe(viewLifecycleOwner) {
            presenter.navigateToErrorDialog()
            logger.d("Handled throwable: $it")
            alert(message = it?.message ?: "Verification Error")
        }

        presenter.ioErrorEvents.observe(viewLifecycleOwner) {
            logger.d("Handled IO Error $it")
            alert(resId = R.string.connection_error_alert_title)
        }

        // Assumes the session is an IdentitySession; any other session type throws
        // ClassCastException here.
        with(presenter.loginRepository.session as IdentitySession) {
            navigationEvents.observe(viewLifecycleOwner) { loggedIn ->
                if (loggedIn) {
                    // The identity is stored before navigating so the main screen starts with the
                    // signed-in user.
                    calendarHelper.setIdentity(identity.userId)
                    navigateTo(destination = R.id.main_fragment)
                }
            }
        }
    }
}
