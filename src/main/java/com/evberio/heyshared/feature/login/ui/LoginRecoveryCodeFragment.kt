package com.evberio.heyshared.feature.login.ui

import androidx.core.widget.doAfterTextChanged
import com.evberio.heyshared.feature.login.R
import com.evberio.heyshared.feature.login.databinding.LoginRecoveryCodeFragmentBinding
import com.evberio.heyshared.feature.login.presentation.LoginTwoFactorViewModel
import com.evberio.heyshared.feature.login.presentation.base.LoginBaseViewModel
import com.evberio.heyshared.feature.login.ui.base.LoginBaseFragment
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment for handling account recovery code entry during two-factor authentication.
 */
@TurboNavGraphDestination(uri = "hey://fragment/login/recovery-code")
class LoginRecoveryCodeFragment : LoginBaseFragment() {

    override val layoutId = R.layout.login_recovery_code_fragment

    private val viewModel: LoginTwoFactorViewModel by viewModel()

    private val binding by viewBinding { view -> LoginRecoveryCodeFragmentBinding.bind(view) }

    override fun getPresenter(): LoginBaseViewModel = viewModel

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
        // than when the fragment is.
        viewModel.loginState.observe(viewLifecycleOwner) {
            handleRecoveryState(it)
        }
    }

    override fun setupListeners() {
        with(binding) {
            recoveryCodeHelpLink.setOnClickListener {
                getHelp()
            }
            recoveryCodeButton.setOnClickListener {
                validateCode()
            }
        }
    }

    // An empty code shows an error on the input; any other code clears it.
    private fun validateCode() {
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
