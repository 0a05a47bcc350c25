/*
 * Runs the authenticator-code step of login. It focuses the code field and, when the challenge
 * held by the injected OAuthHandler names a default scheme other than "totp", shows a link
 * offering that scheme instead. Clicks, text edits and the presenter's and session's events go to
 * small helper objects. Each helper receives this fragment and a number that selects its
 * behaviour.
 */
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
import viewbinding.viewBinding

@TurboNavGraphDestination(uri = "hey://fragment/login/two-factor/totp")
class LoginTwoFactorTotpFragment : LoginBaseFragment() {
    /**
     * The presenter returned by getPresenter. Its error event streams are observed in
     * observeState.
     */
    private val twoFactorViewModel: LoginTwoFactorViewModel by viewModel()
    val binding by viewBinding(LoginTwoFactorTotpFragmentBinding::bind)
    override val layoutId: Int = R.layout.login_two_factor_totp_fragment

    /** Holds the two-factor challenge of the password step and builds the browser alternative. */
    @JvmField
    val viewModel: Lazy<OAuthHandler> = inject()

    @JvmField
    val authService: Lazy<ErrorReporter> = inject()

    @JvmField
    val calendarHelper: Lazy<Helpers> = inject()

    override fun getPresenter(): LoginTwoFactorViewModel = twoFactorViewModel

    override fun setupToolbar() {
		 // NO-OP
    }

    override fun setupViews() = with(binding) {
        focusAndShowKeyboard(twoFactorCode)

        // Optional: setup other 2FA methods
        val twoFactorResponse = viewModel.value.twoFactorResponse
        // A null scheme means there is no challenge or it has no readable name. In that case both
        // link views keep their layout defaults and no text is set.
        val scheme = twoFactorResponse?.defaultSchemeHumanName
        if (scheme != null) {
            // Only a default scheme that is exactly "totp" hides the title and link, because that
            // scheme is already the one on this screen. The link text is still filled in.
            val showTwoFactorAlternativeOption = twoFactorResponse.defaultScheme != "totp"
            // Without an attached context the template is null, so linkText is null and the link
            // text is cleared. Otherwise the template's placeholder receives the scheme's human
            // name.
            val template = context?.getString(R.string.enter_two_factor_alternative)
            val linkText = template?.let { String.format(it, scheme) }
            twoFactorAlternativeLinkTitle.isVisible = showTwoFactorAlternativeOption
            twoFactorAlternativeLink.isVisible = showTwoFactorAlternativeOption
            twoFactorAlternativeLink.text = linkText
        }

        // The watcher is given this fragment and the number 2.
        twoFactorCode.addTextChangedListener(LoginBaseTextWatcher(this@LoginTwoFactorTotpFragment, 2))
    }

    /**
     * A null or empty field sets the error message, while any typed text, such as "123456", clears
     * it to "".
     */
    fun validateCode() = with(binding) {
        inputLayoutTwoFactorCode.error =
            if (twoFactorCode.text.isNullOrEmpty()) getString(R.string.login_error_two_factor_code) else ""
    }

    override fun setupListeners() = with(binding) {
        // The number selects the action: submit the code (0), the browser alternative (1), or a
        // recovery code instead (2).
        twoFactorSubmitButton.setOnClickListener(LoginTwoFactorTotpClickListener(this@LoginTwoFactorTotpFragment, 0))
        twoFactorAlternativeLink.setOnClickListener(LoginTwoFactorTotpClickListener(this@LoginTwoFactorTotpFragment, 1))
        recoveryCodeLink.setOnClickListener(LoginTwoFactorTotpClickListener(this@LoginTwoFactorTotpFragment, 2))
    }

    override fun observeState() {
        // The number selects which event the shared callback reacts to.
        val onError = LoginTwoFactorResultCallback(this, 0)
        val onNetworkError = LoginTwoFactorResultCallback(this, 1)
        // This observer also requires the repository's session to be an IdentitySession, or the
        // cast below throws.
        val onRequirementsFailed = LoginTwoFactorResultCallback(this, 2)
        // Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // is added again when the view is recreated.
        getPresenter().throwableEvents.observe(viewLifecycleOwner) { onError.invoke(it) }

        getPresenter().ioErrorEvents.observe(viewLifecycleOwner) { onNetworkError.invoke(it) }

        (getPresenter().loginRepository.session as IdentitySession).navigationEvents
            .observe(viewLifecycleOwner) { onRequirementsFailed.invoke(it) }
    }
}
