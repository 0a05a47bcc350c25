/*
 * Throwable that carries the Attachment it concerns so handlers can tell which item failed.
 */
package app.conversations

import app.contactform.Attachment

class AttachmentException(val attachment: Attachment) : Throwable()
