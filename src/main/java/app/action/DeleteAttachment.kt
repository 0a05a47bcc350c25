/*
 * Action naming the attachment to delete by its file name.
 */
package app.action

import app.ui.helpers.ManifestReader

internal data class DeleteAttachment(val fileName: String) : ManifestReader()
