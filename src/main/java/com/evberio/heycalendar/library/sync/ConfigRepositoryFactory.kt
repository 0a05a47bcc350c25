package com.evberio.heycalendar.library.sync

import config.ConfigRepository
import config.ConfigSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both dependencies must already be registered in the scope, or get throws.
 */
internal val configRepositoryFactory: (Scope, ParametersHolder) -> Any =
    { scope, _ -> ConfigRepository(scope.get<ConfigSource>(), scope.get<t7.b_2>()) }
