/*
 * Builds an IdentitySwitcherViewModel for a Koin scope by fetching IdentitySwitcherRepository from
 * it and passing it to the constructor. params is unused, and each invoke returns a new view model
 * typed as j0_2.
 */
package com.evberio.heycalendar.feature.identityswitcher

import N6.n_2
import androidx.lifecycle.j0_2
import com.evberio.heycalendar.feature.identityswitcher.data.IdentitySwitcherRepository
import com.evberio.heycalendar.feature.identityswitcher.presentation.IdentitySwitcherViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.a_2
import org.koin.core.scope.b

class IdentitySwitcherViewModelDefinition : Lambda<j0_2>(2), (a_2, X7.a_2) -> j0_2 {
    public override operator fun invoke(scope: a_2, params: X7.a_2): j0_2 {
        // The repository is obtained from the scope rather than built here; a result of another
        // type fails this cast.
        val repository = scope.b(null, IdentitySwitcherRepository::class, null) as IdentitySwitcherRepository
        return IdentitySwitcherViewModel(repository)
    }
}
