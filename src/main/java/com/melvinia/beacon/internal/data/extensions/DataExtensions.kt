package com.melvinia.beacon.internal.data.extensions

import android.content.SharedPreferences
import android.text.format.DateUtils
import org.threeten.bp.OffsetDateTime

/** The string stored under [key], [default] when there is none. */
fun SharedPreferences.getStringOrEmpty(key: String, default: String = ""): String =
    getString(key, null) ?: default

/**
 * How long ago [isoDate] was ("5 minutes ago"), or [justNow] for less than a minute.
 */
fun relativeTime(isoDate: String, justNow: String): String =
    try {
        val millis = OffsetDateTime.parse(isoDate).toInstant().toEpochMilli()
        val now = System.currentTimeMillis()
        if (now - millis < DateUtils.MINUTE_IN_MILLIS) {
            justNow
        } else {
            DateUtils.getRelativeTimeSpanString(millis, now, DateUtils.MINUTE_IN_MILLIS).toString()
        }
    } catch (e: Exception) {
        isoDate
    }
