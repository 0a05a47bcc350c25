/*
 * Koin definition function that returns the XorDecoder object itself rather than constructing
 * anything, so every call yields the same instance.
 */
package com.evberio.heycalendar

import com.evberio.heyshared.library.auth.helpers.XorDecoder

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class XorDecoderFactory : (Scope, ParametersHolder) -> XorDecoder {
    override fun invoke(scope: Scope, params: ParametersHolder): XorDecoder =
        XorDecoder
}
