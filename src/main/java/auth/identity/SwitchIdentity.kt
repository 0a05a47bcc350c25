/*
 * Carries an integer identity scope and an optional destination URL string.
 */
package auth.identity

data class SwitchIdentity(
  val identityScope: Int,
  val destinationUrl: String?,
)
