/*
 * Close-screen action carrying a conversation id and its draft text.
 */
package app.action

import app.ui.helpers.ManifestReader

internal data class CloseScreen(val conversationId: String, val draft: String) : ManifestReader()
