/*
 * Holds the available identities and the current one, which may be null.
 */
package app.identity2

import com.evberio.heyshared.library.models.auth.Identity

data class IdentitySwitcherState(
    val identities: java.util.ArrayList<Identity>,
    val currentIdentity: Identity?
)
