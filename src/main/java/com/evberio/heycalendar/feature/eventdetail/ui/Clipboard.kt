package com.evberio.heycalendar.feature.eventdetail.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts [text] on the clipboard under [label]. Without a ClipboardManager nothing is copied.
 */
internal fun Context.copyToClipboard(label: String, text: String) {
    getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(label, text))
}
