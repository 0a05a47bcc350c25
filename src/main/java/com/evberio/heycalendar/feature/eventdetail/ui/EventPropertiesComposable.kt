@file:JvmName("EventPropertiesComposableKt")
@file:JvmMultifileClass

package com.evberio.heycalendar.feature.eventdetail.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.k0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.q_2
import androidx.compose.ui.text.K_2
import app.icon.IconRep
import app.ui.events.UiDateTime
import app.ui.helpers.asComposable1
import app.ui.helpers.callComposable
import app.ui.helpers.callComposableFor
import callbacks.ChatUnaryCallback
import callbacks.NullaryCallback
import color.ThemeColor
import text.rep.StringRep
import text.rep.StringResource

// The part of the EventPropertiesComposableKt facade that the calendar grid and the decompiled
// lambdas of the event detail call (explicit composer and changed flags); the composables are in
// EventPropertiesColumnComposable.kt.

/** [dateTime] in the row ([scope]) as the event detail shows it (DateTimeLine). */
fun DateTimeRow(scope: RowScope, dateTime: UiDateTime, composer: Composer, changed: Int) =
    callComposable(composer) { DateTimeLine(dateTime) }

/** PropertyItem of [value] in the row [label] (the row scope the content lambda gets). */
fun PropertyItem(label: k0_2, value: UiDateTime, composer: Composer, changed: Int) =
    callComposable(composer) { with(label) { PropertyItem(value) } }

/** publicIcon with [modifier] (the plain Modifier when null). */
fun publicIcon(modifier: q_2?, composer: Composer, changed: Int) =
    callComposable(composer) { publicIcon(modifier ?: Modifier) }

/** The text style of the property rows (textStyle). */
fun propertyTextStyle(composer: Composer): K_2 = K_2(callComposableFor(composer) { textStyle() })

/**
 * TextRow as the Seti event detail lambda calls it: [onAction] gets the tapped link, a null
 * [modifier] is the plain Modifier.
 */
fun textRow(
    color: ThemeColor,
    title: StringResource,
    text: StringRep,
    enabled: Boolean,
    onAction: ChatUnaryCallback,
    onClick: NullaryCallback,
    onLongClick: NullaryCallback,
    modifier: q_2?,
    icon: IconRep?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = callComposable(composer) {
    TextRow(color, title, text, enabled, { onAction(it) }, { onClick() }, { onLongClick() }, modifier ?: Modifier, icon)
}

/**
 * PropertySlots as the days lambda calls it: [startContent] and [endContent] are the row content
 * lambdas of the decompiled code (internal.a_2), a null side gets no slot.
 */
fun EventProperties(
    startContent: androidx.compose.runtime.internal.a_2?,
    endContent: androidx.compose.runtime.internal.a_2?,
    selected: Boolean,
    isDisplayMode: Boolean,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = callComposable(composer) {
    PropertySlots(
        startContent?.let { asComposable1<RowScope>(it) },
        endContent?.let { asComposable1<RowScope>(it) },
        selected,
        isDisplayMode,
        modifier,
    )
}
