package com.evberio.heycalendar

import client.ClientFactory
import clientconfig.ClientCallbacks
import clientconfig.ClientOptions
import com.evberio.heycalendar.library.prefs.IdentityPrefsImpl
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Variant 0 builds a client from the "currentIdentity" scope, passing URL handling
 * (KoinStartupLambda variant 1) and auth lookup (variant 1 here) as callbacks. Other variants
 * return the stored auth.
 */
class IdentityProviderLambda(
    private val application: CalendarApplication,
    private val variant: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                val moduleScope = application.getKoin().get<Scope>(StringQualifier("currentIdentity"))

                moduleScope.get<ClientFactory>().create(
                    false,
                    ClientOptions(),
                    ClientCallbacks(KoinStartupLambda(application, 1), IdentityProviderLambda(application, 1)),
                )
            }
            else -> {
                val moduleScope = application.getKoin().get<Scope>(StringQualifier("currentIdentity"))

                // The scope is looked up on every call rather than held.
                moduleScope.get<IdentityPrefsImpl>().getAuthentication().auth
            }
        }
    }
}
