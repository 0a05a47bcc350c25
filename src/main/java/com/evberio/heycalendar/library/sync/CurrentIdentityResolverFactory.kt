/*
 * Creates a CurrentIdentityResolver with no dependencies and ignores both the scope and the
 * parameters.
 */
package com.evberio.heycalendar.library.sync

import app.identity.CurrentIdentityResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val currentIdentityResolverFactory: (Scope, ParametersHolder) -> Any =
    { _, _ -> CurrentIdentityResolver() }
