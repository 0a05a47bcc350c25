/*
 * Koin definition that builds an AuthRepository from two scope lookups. Each lookup's type is
 * inferred from the constructor parameter, and the parameters are unused.
 */
package com.evberio.heycalendar.library.auth

import com.evberio.heycalendar.library.auth.data.AuthRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AuthRepositoryDefinition : (Scope, ParametersHolder) -> AuthRepository {
  override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): AuthRepository {
    return AuthRepository(
      scope.get(),
      scope.get()
    )
  }
}
