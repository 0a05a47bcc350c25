package com.evberio.heycalendar

import identity.IdentityClient as ClientFactory
import com.evberio.heycalendar.library.prefs.IdentityPrefsImpl
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Variant 0 builds the unauthenticated HTTP client of the "currentIdentity" scope (the image
 * loader's call factory). Other variants return the stored access token.
 */
class IdentityProviderLambda(
    private val application: CalendarApplication,
    private val variant: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                val moduleScope = application.getKoin().get<Scope>(StringQualifier("currentIdentity"))

                moduleScope.get<ClientFactory>().create(false)
            }
            else -> {
                val moduleScope = application.getKoin().get<Scope>(StringQualifier("currentIdentity"))

                // The scope is looked up on every call rather than held.
                moduleScope.get<IdentityPrefsImpl>().authentication.accessToken
            }
        }
    }
}
