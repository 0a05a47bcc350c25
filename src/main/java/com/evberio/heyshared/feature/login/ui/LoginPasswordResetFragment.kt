/*
 * Collects an email address for a password reset and sends it to LoginPasswordResetViewModel, then
 * reflects the outcome in the UI. The overridden hooks wire this up: setupViews focuses the email
 * field and rechecks it on each edit, setupListeners submits on click and shows progress, and
 * observeState routes the view model's three LiveData streams to result handlers. The reset view
 * model is scoped to this fragment, while the shared one is scoped to the activity.
 */
package com.evberio.heyshared.feature.login.ui

import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.transition.s_2
import com.evberio.heyshared.feature.login.R
import com.evberio.heyshared.feature.login.databinding.LoginPasswordResetFragmentBinding
import com.evberio.heyshared.feature.login.presentation.LoginPasswordResetViewModel
import com.evberio.heyshared.feature.login.presentation.LoginSharedViewModel
import com.evberio.heyshared.feature.login.ui.base.LoginBaseFragment
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import extensions.focusAndShowKeyboard
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import reporting.ErrorReporter

/**
 * Registers this screen under the URI so the Turbo navigator can route to it.
 */
@TurboNavGraphDestination(uri = "hey://fragment/login/password/reset")
class LoginPasswordResetFragment : LoginBaseFragment() {

    private val viewModel: LoginPasswordResetViewModel by viewModel()

    /** Shared with the password screen, which confirms a reset through it. */
    val viewModelLazy: Lazy<LoginSharedViewModel> = activityViewModel()

    val injectedService: Lazy<ErrorReporter> = inject()

    val binding by s_2.S(this, LoginPasswordResetFragmentBinding::bind)

    override val layoutId = R.layout.login_password_reset_fragment

    override fun getPresenter(): LoginPasswordResetViewModel = viewModel

    override fun setupViews() {
        binding.passwordResetEmailAddress.focusAndShowKeyboard()
        // Runs after every edit, so clearing the field shows the error at once, without waiting
        // for a submit.
        binding.passwordResetEmailAddress.doAfterTextChanged {
            validateEmail()
        }
    }

    override fun setupListeners() {
        binding.passwordResetSubmitButton.setOnClickListener {
            // The raw field text is sent as-is; submitting doesn't depend on validateEmail. The
            // button stays disabled until a result handler re-enables it on failure.
            viewModel.resetPassword(binding.passwordResetEmailAddress.text.toString())
            // While disabled, a second tap cannot send another reset request.
            binding.passwordResetSubmitButton.isEnabled = false
            binding.passwordResetProgress.isVisible = true
        }
    }

    override fun observeState() {
        // All three observers use one handler type, told apart only by the integer, and are bound
        // to viewLifecycleOwner so they stop when the view is destroyed.
        viewModel.throwableEvents.observe(viewLifecycleOwner, Observer(LoginPasswordResetResultHandler(this, 0)))

        viewModel.ioErrorEvents.observe(viewLifecycleOwner, Observer(LoginPasswordResetResultHandler(this, 1)))

        viewModel.resetState.observe(viewLifecycleOwner, Observer(LoginPasswordResetResultHandler(this, 2)))
    }

    override fun setupToolbar() {}

    // An empty error clears the field's error message
    fun validateEmail() {
        val text = binding.passwordResetEmailAddress.text
        // For example, "a" sets no error message, while an empty or null field sets the
        // empty-address message.
        val error = if (!text.isNullOrEmpty()) {
            ""
        } else {
            getString(R.string.login_error_email_address_empty)
        }
        binding.inputLayoutPasswordResetEmailAddress.error = error
    }
}
