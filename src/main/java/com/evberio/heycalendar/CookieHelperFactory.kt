/*
 * Koin definition function that returns a new CookieHelper on each invocation, resolving nothing
 * and ignoring params.
 */
package com.evberio.heycalendar

import com.evberio.heyshared.library.auth.helpers.CookieHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CookieHelperFactory : (Scope, ParametersHolder) -> CookieHelper {
    override fun invoke(scope: Scope, params: ParametersHolder): CookieHelper =
        CookieHelper()
}
