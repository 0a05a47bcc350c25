/*
 * Holds one Koin scope and exposes it unchanged through identityScope.
 */
package P3

import org.koin.core.scope.Scope

class IdentityScopeHolder(val identityScope: Scope)
