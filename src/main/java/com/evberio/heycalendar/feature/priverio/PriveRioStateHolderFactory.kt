package com.evberio.heycalendar.feature.priverio

import com.evberio.heycalendar.feature.priverio.data.PriveRioStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Uses neither scope nor parameters. Each invocation constructs a new PriveRioStateHolder.
 */
class PriveRioStateHolderFactory : Function2<Scope, ParametersHolder, PriveRioStateHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): PriveRioStateHolder {
        return PriveRioStateHolder()
    }
}
