/*
 * Creates a ConfigRepository on each call from a ConfigSource and a t7.b_2, both taken from the
 * Koin scope.
 */
package com.evberio.heycalendar.library.sync

import paging.PageClient as ConfigRepository
import L3.CalendarSyncHttpClient as ConfigSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val configRepositoryFactory: (Scope, ParametersHolder) -> Any =
    { scope, _ -> ConfigRepository(scope.get<ConfigSource>(), scope.get<t7.b_2>()) }
