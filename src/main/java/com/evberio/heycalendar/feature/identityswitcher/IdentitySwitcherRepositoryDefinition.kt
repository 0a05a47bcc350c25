/*
 * Builds an IdentitySwitcherRepository for a Koin scope: invoke fetches the AnalyticsTracker from
 * the scope and passes it to the constructor. params is ignored, and each call returns a new
 * repository.
 */
package com.evberio.heycalendar.feature.identityswitcher

import N6.n_2
import auth.identity.AnalyticsTracker
import com.evberio.heycalendar.feature.identityswitcher.data.IdentitySwitcherRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.a_2
import org.koin.core.scope.b

class IdentitySwitcherRepositoryDefinition : Lambda<Any>(2), (a_2, X7.a_2) -> Any {
    public override operator fun invoke(scope: a_2, params: X7.a_2): Any {
        val tracker = scope.b(null, AnalyticsTracker::class, null) as AnalyticsTracker
        return IdentitySwitcherRepository(tracker)
    }
}
