package com.evberio.heycalendar

import identity.IdentityService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The identity module's scopedOf(::IdentityService) definition: a new IdentityService for each
 * identity scope; params are unused.
 */
class IdentityModuleScopedOf : (Scope, ParametersHolder) -> IdentityService {
    override fun invoke(scope: Scope, params: ParametersHolder): IdentityService = IdentityService()
}
