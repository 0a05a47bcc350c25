// Stand-in for the minified name of a Koin member: a = scopeRegistry. Koin is final, so it is an
// extension; a caller imports org.koin.core.a.
package org.koin.core

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.registry.ScopeRegistry

/** Koin.scopeRegistry. */
@OptIn(KoinInternalApi::class)
val Koin.a: ScopeRegistry
    get() = scopeRegistry
