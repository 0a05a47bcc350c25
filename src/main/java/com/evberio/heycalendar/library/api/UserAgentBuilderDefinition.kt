/*
 * Koin definition that builds a UserAgentBuilder whose platformConfig is resolved from the scope;
 * the parameters are ignored.
 */
package com.evberio.heycalendar.library.api

import app.useragent.UserAgentBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UserAgentBuilderDefinition : (Scope, ParametersHolder) -> UserAgentBuilder {
  override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): UserAgentBuilder {
    return UserAgentBuilder(platformConfig = scope.get())
  }
}
