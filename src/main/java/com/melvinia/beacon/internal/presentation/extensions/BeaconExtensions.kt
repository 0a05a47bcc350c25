package com.melvinia.beacon.internal.presentation.extensions

import android.content.ContentResolver
import android.net.Uri
import android.text.Spanned
import android.text.util.Linkify
import android.text.SpannableString
import android.widget.TextView
import androidx.core.text.HtmlCompat
import attachment.AttachmentSource
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import retrofit2.HttpException

/** The file name with its extension; a name without one gets the extension of its MIME type. */
fun AttachmentSource.nameWithExtension(): String {
    val fileName = name ?: "attachment"
    if (fileName.contains('.')) return fileName
    val ext = mimeType?.let { android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
    return if (ext.isNullOrEmpty()) fileName else "$fileName.$ext"
}

/** The extension of the file name (lowercase, without the dot), "" when it has none. */
fun AttachmentSource.extension(): String = nameWithExtension().substringAfterLast('.', "").lowercase()

fun Uri.isContentScheme(): Boolean = scheme == ContentResolver.SCHEME_CONTENT

val Uri.isContentScheme: Boolean @JvmName("isContentSchemeValue") get() = isContentScheme()

val Uri.isFileScheme: Boolean get() = scheme == ContentResolver.SCHEME_FILE

/** The text with its "{{ name }}" placeholder replaced by [name]. */
fun String.formatName(name: String): String = replace("{{ name }}", name)

/** The HTML text as styled text. */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)

/** The HTML text as plain text, without styles. */
fun String?.fromHtmlCompact(): String? = this?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).toString() }

/** A conversation's title from its first thread's date ("Jun 12, 2015"). */
fun String.formatForConversationTitle(): String =
    try {
        OffsetDateTime.parse(this).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
    } catch (e: Exception) {
        this
    }

fun HttpException.is404(): Boolean = code() == 404

fun HttpException.is409(): Boolean = code() == 409

fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/** The plain text with its web and email links made clickable. */
fun String.linkifyWithoutFromHtml(): CharSequence =
    SpannableString(this).also { Linkify.addLinks(it, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES) }

/** Shows an article's HTML preview in [view]. */
fun bindPreviewText(preview: String, view: TextView) {
    view.text = preview.fromHtml()
}
