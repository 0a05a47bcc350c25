package models

import java.io.Serializable

/**
 * An agent as the chat screens show it: name, initials and photo.
 */
data class Agent(
    val id: Long?,
    val name: String?,
    val initials: String,
    val avatarUrl: String?
) : Serializable
