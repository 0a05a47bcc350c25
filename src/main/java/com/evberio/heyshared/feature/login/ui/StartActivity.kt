/*
 * Runs the start/login flow inside Turbo navigation. onCreate inflates the layout, synchronously
 * places the configured nav-host fragment in start_nav_host, and then builds the Turbo delegate on
 * that same container. When the launch intent carries add_identity, it points the shared session
 * at a scope for a new identity and adds a back handler. It observes the view model's error and
 * loading state. onNewIntent takes an incoming data URL and, when the OAuth handler asks for a
 * second factor, opens the two-factor token page with that URL in the bundle.
 */
package com.evberio.heyshared.feature.login.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.commitNow
import androidx.lifecycle.Observer
import app.buildconfig.AppBuildConfig
import app.navigation.CalendarUrlBuilder
import com.evberio.heycalendar.feature.start.StartFeature
import com.evberio.heycalendar.feature.todo.presentation.SwitchFunction
import com.evberio.heyshared.feature.devtools.ui.BaseDevToolsActivity
import com.evberio.heyshared.feature.login.R
import com.evberio.heyshared.feature.login.presentation.LoginSharedViewModel
import com.evberio.heyshared.feature.login.presentation.OAuthHandler
import com.evberio.heyshared.library.auth.helpers.IdentityScopes
import dev.hotwire.turbo.config.Turbo
import dev.hotwire.turbo.delegates.TurboActivityDelegate
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@TurboNavGraphDestination(uri = "hey://activity/start")
class StartActivity : BaseDevToolsActivity() {

    val viewModel: LoginSharedViewModel by viewModel()
    /**
     * Set only in onCreate, so onNewIntent relies on onCreate having run first, or the access
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var delegate: TurboActivityDelegate

    /**
     * Both lazies resolve on the first .value, which happens only in onNewIntent.
     */
    val urlBuilder: Lazy<CalendarUrlBuilder> = inject()
    val loginViewModel: Lazy<OAuthHandler> = inject()
    private val navHostConfig: StartFeature by inject()
    private val loggingConfig: AppBuildConfig by inject()

    override fun getLayoutResId(): Int = R.id.start_activity_root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.start_activity)

        // commitNow runs the transaction synchronously, so the nav-host fragment already exists
        // when the delegate is built for the same container.
        supportFragmentManager.commitNow {
            replace(R.id.start_nav_host, navHostConfig.navHostFragmentClass, null)
        }

        // Global Turbo setting, assigned before the delegate is created.
        Turbo.config.debugLoggingEnabled = loggingConfig.isDebugBuild
        delegate = TurboActivityDelegate(this, R.id.start_nav_host)

        if (intent?.getBooleanExtra("add_identity", false) == true) {
            // The new identity takes the id after the highest one in use
            val nextIdentityId = viewModel.identityScopes.ids.max() + 1
            val identityScope = IdentityScopes.scopeForIdentity(nextIdentityId)
            viewModel.session.scope = identityScope
            // Tied to this activity's lifecycle and added only in add-identity mode.
            onBackPressedDispatcher.addCallback(this, onBackPressed = StartActivityResultHandler(this, 0))
        }

        viewModel.errorState.observe(this) { SwitchFunction(20)(it) }
        viewModel.loadingState.observe(this, Observer(StartActivityResultHandler(this, 1)))

        setUpDevTools()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Null when the intent has no data URI, and then nothing happens.
        val url = intent.dataString
        url?.let {
            if (loginViewModel.value.shouldOpenTwoFactor(url)) {
                delegate.navigate(
                    urlBuilder.value.resolveUrl("/native/login/two-factor/token"),
                    bundle = bundleOf("url" to url),
                )
            }
        }
    }
}
