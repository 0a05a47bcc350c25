/*
 * Dialog width, applied in dp as ConfirmDialog's row limit.
 */
@file:JvmName("TimeTrackUiKt")
@file:JvmMultifileClass

package com.evberio.heycalendar.feature.timetracking.ui

const val DialogWidth = 640f
