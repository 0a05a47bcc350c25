/*
 * Declares which login screens the navigation layer registers: one activity and six fragments,
 * gathered into a single TurboRegistrations value held in a companion object. Nothing is
 * instantiated here; the classes are passed as KClass references for TurboRegistrations to use.
 */
package app.modules

import com.evberio.heyshared.feature.login.ui.LoginPasswordFragment
import com.evberio.heyshared.feature.login.ui.LoginPasswordResetFragment
import com.evberio.heyshared.feature.login.ui.LoginRecoveryCodeFragment
import com.evberio.heyshared.feature.login.ui.LoginTwoFactorTokenProcessorFragment
import com.evberio.heyshared.feature.login.ui.LoginTwoFactorTotpFragment
import com.evberio.heyshared.feature.login.ui.StartActivity
import com.evberio.heyshared.feature.login.ui.StartLandingFragment

import app.navigation.TurboRegistrations

abstract class LoginRoutes {
    companion object {
        /**
         * Exposes routes as a static field, so Java callers read LoginRoutes.routes without going
         * through Companion.
         */
        @JvmField
        val routes =
            TurboRegistrations(
                activities = listOf(StartActivity::class),
                fragments =
                    listOf(
                        StartLandingFragment::class,
                        LoginPasswordFragment::class,
                        LoginPasswordResetFragment::class,
                        LoginTwoFactorTotpFragment::class,
                        LoginTwoFactorTokenProcessorFragment::class,
                        LoginRecoveryCodeFragment::class,
                    ),
            )
    }
}
