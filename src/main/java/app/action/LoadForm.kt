/*
 * Form-loading action keyed by a single conversation id string.
 */
package app.action

import app.ui.helpers.ManifestReader

internal data class LoadForm(val conversationId: String) : ManifestReader()
