/*
 * Koin factory creating a ResourceHolder from one dependency resolved out of the scope, ignoring
 * parameters.
 */
package com.evberio.heycalendar.library.notifications

import app.listeners.ResourceHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResourceHolderFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(factory: Scope, _params: ParametersHolder): Any = ResourceHolder(
        factory.get(),
    )
}
