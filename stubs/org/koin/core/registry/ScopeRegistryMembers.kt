// Stand-in for the minified name of a ScopeRegistry member: d = rootScope. ScopeRegistry is final,
// so it is an extension; a caller imports org.koin.core.registry.d.
package org.koin.core.registry

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/** ScopeRegistry.rootScope. */
@OptIn(KoinInternalApi::class)
val ScopeRegistry.d: Scope
    get() = rootScope
