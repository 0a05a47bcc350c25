package com.evberio.heyshared.feature.login.ui

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.evberio.heyshared.feature.login.R
import com.evberio.heyshared.feature.login.databinding.LoginRecoveryCodeFragmentBinding
import com.evberio.heyshared.feature.login.presentation.LoginTwoFactorViewModel
import com.evberio.heyshared.feature.login.presentation.OAuthHandler
import com.evberio.heyshared.feature.login.presentation.base.LoginBaseViewModel
import com.evberio.heyshared.feature.login.ui.base.LoginBaseFragment
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import support.SupportBeaconViewModel
import viewbinding.viewBinding

/**
 * Fragment for handling account recovery code entry during two-factor authentication.
 */
@TurboNavGraphDestination(uri = "hey://fragment/login/recovery-code")
class LoginRecoveryCodeFragment : LoginBaseFragment() {

    override val layoutId = R.layout.login_recovery_code_fragment

    @JvmField
    val viewModel: Lazy<LoginTwoFactorViewModel> = viewModel()

    /** Holds the two-factor challenge of the password step the code is sent against. */
    @JvmField
    val sessionStore: Lazy<OAuthHandler> = inject()

    /** Opens the support conversation from the help link. */
    @JvmField
    val secondaryViewModel: Lazy<SupportBeaconViewModel> = viewModel()

    val binding by viewBinding { view -> LoginRecoveryCodeFragmentBinding.bind(view) }

    override fun getPresenter(): LoginBaseViewModel = viewModel.value

    override fun setupViews() {
        with(binding) {
            recoveryCode.setForwardTabEnter()
            // Revalidates on every edit, so the error appears as soon as the field is emptied and
            // clears once text is typed.
            recoveryCode.doAfterTextChanged {
                validateCode()
            }
        }
    }

    override fun observeState() {
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed rather
        // than when the fragment is. A code the server turns down (or can't be sent) is shown on
        // the field, and the form is usable again.
        viewModel.value.throwableEvents.observe(viewLifecycleOwner) {
            if (it.value != null) {
                handleRecoveryError()
            }
        }
        viewModel.value.ioErrorEvents.observe(viewLifecycleOwner) {
            if (it.value != null) {
                handleRecoveryError()
            }
        }
    }

    override fun setupListeners() {
        with(binding) {
            // Action 0 submits the code, 1 asks support for help.
            recoveryCodeHelpLink.setOnClickListener(LoginRecoveryCodeClickListener(this@LoginRecoveryCodeFragment, 1))
            recoveryCodeButton.setOnClickListener(LoginRecoveryCodeClickListener(this@LoginRecoveryCodeFragment, 0))
        }
    }

    private fun handleRecoveryError() {
        binding.inputLayoutRecoveryCode.error = getString(R.string.login_recovery_code_error)
        binding.recoveryCodeButton.isEnabled = true
        binding.recoveryCodeProgress.isVisible = false
    }

    // An empty code shows an error on the input; any other code clears it.
    fun validateCode() {
        val codeText = binding.recoveryCode.text
        // Only null or empty text fails; whitespace-only input counts as a code.
        val error = if (!codeText.isNullOrEmpty()) {
            ""
        } else {
            getString(R.string.login_error_two_factor_code)
        }
        binding.inputLayoutRecoveryCode.error = error
    }

    override fun setupToolbar() {}
}

/** Enter moves the focus on to the next view, as Tab does, instead of ending the line. */
private fun TextView.setForwardTabEnter() {
    setOnKeyListener { view, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.action == KeyEvent.ACTION_UP) {
                view.focusSearch(View.FOCUS_FORWARD)?.requestFocus()
            }
            true
        } else {
            false
        }
    }
}
