/*
 * Holds the identity before and after a change, either possibly null.
 */
package auth.identity

import com.evberio.heyshared.library.models.auth.Identity

data class IdentityUpdate(
  val oldIdentity: Identity?,
  val newIdentity: Identity?,
)
