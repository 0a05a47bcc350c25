package com.evberio.heyshared.feature.login.ui

import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.transition.s_2
import com.evberio.heyshared.feature.login.R
import com.evberio.heyshared.feature.login.databinding.LoginPasswordResetFragmentBinding
import com.evberio.heyshared.feature.login.presentation.LoginPasswordResetViewModel
import com.evberio.heyshared.feature.login.presentation.OAuthHandler
import com.evberio.heyshared.feature.login.ui.base.LoginBaseFragment
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import extensions.focusAndShowKeyboard
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import reporting.ErrorReporter

@TurboNavGraphDestination(uri = "hey://fragment/login/password/reset")
class LoginPasswordResetFragment : LoginBaseFragment() {

    override val viewModel: LoginPasswordResetViewModel by viewModel()

    private val oAuthHandler: OAuthHandler by inject()

    private val errorReporter: ErrorReporter by inject()

    val binding by s_2.S(this, LoginPasswordResetFragmentBinding::bind)

    override val layoutId = R.layout.login_password_reset_fragment

    override fun setupViews() {
        binding.passwordResetEmailAddress.focusAndShowKeyboard()
        // Runs on every edit, so clearing the field shows the error at once.
        binding.passwordResetEmailAddress.doAfterTextChanged {
            validateEmailAddress()
        }
    }

    override fun setupListeners() {
        binding.passwordResetSubmitButton.setOnClickListener {
            // The raw field text is sent as-is; submitting doesn't depend on validateEmailAddress.
            viewModel.applyAction(LoginAction.Submit(binding.passwordResetEmailAddress.text.toString()))
        }
    }

    override fun observeState() {
        viewModel.requestInflightError.observe(viewLifecycleOwner) {
            AnimationUtils.handleError(it, ::handleErrorGeneric)
        }

        // While a request is in flight, the field and button are disabled so the address can't
        // change and a second submit can't start; both re-enable when it ends.
        viewModel.isRequestInFlight.observe(viewLifecycleOwner) { isInFlight ->
            binding.passwordResetProgress.isVisible = isInFlight
            binding.passwordResetEmailAddress.isEnabled = !isInFlight
            binding.passwordResetSubmitButton.isEnabled = !isInFlight
        }
    }

    override fun setupToolbar() {
        viewModel.showFlowError.observe(viewLifecycleOwner) {
            // The dialog is shown only when the content is true.
            if (it.peekContent()) toolbar.showFlowIsBrokenDialog()
        }
    }

    // An empty error clears the field's error message
    fun validateEmailAddress() {
        val text = binding.passwordResetEmailAddress.text
        // Only null or empty text is an error; whitespace-only text passes.
        val error = if (!text.isNullOrEmpty()) {
            ""
        } else {
            getString(R.string.login_error_email_address_empty)
        }
        binding.inputLayoutPasswordResetEmailAddress.error = error
    }
}
