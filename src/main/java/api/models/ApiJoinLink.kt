/*
 * Holds a titled link, serialized by ApiJoinLinkSerializer with both fields required.
 */
package api.models

import kotlinx.serialization.Serializable

@Serializable(with = ApiJoinLinkSerializer::class)
public data class ApiJoinLink(
  public val title: String,
  public val url: String,
)
