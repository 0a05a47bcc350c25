package component

import org.koin.core.scope.Scope

/**
 * Carries the Koin scope it was made in (the identity's scope), so that a repository built from it
 * resolves its API from that scope.
 */
open class ScopedComponent(val scope: Scope)
