/*
 * Avatar UI state holding an optional image; by default not loading and no error.
 */
package app.identity2

import app.error.UiError
import app.error.UiState
import app.icon.IconRep as ImageRepresentation

data class UiUserAvatarState(
    override val loading: Boolean = false,
    override val error: UiError? = null,
    val userAvatar: ImageRepresentation?
) : UiState
