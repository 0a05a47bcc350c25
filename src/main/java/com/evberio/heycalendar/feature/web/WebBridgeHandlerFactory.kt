/*
 * Creates a new WebBridgeHandler on every call, leaving the passed scope and parameters unused.
 */
package com.evberio.heycalendar.feature.web

import org.koin.core.scope.Scope
import X7.KoinParams
import web.WebBridgeHandler

class WebBridgeHandlerFactory : (Scope, KoinParams) -> Any {
    override fun invoke(scope: Scope, params: KoinParams): Any {
        return WebBridgeHandler()
    }
}
