/*
 * Action carrying the Uri of a chosen attachment, as a ManifestReader subtype.
 */
package app.action

import android.net.Uri
import app.ui.helpers.ManifestReader

internal data class AttachmentSelected(val fileUri: Uri) : ManifestReader()
