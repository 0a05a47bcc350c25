package io.sentry.config

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.unit.dp
import app.ui.helpers.callComposable
import com.evberio.heycalendar.feature.priverio.ui.themeColor
import com.evberio.heycalendar.feature.priverio.ui.themeColors
import priverio.ui.UiDay
import priverio.ui.Week
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.f_2
import androidx.core.graphics.drawable.toBitmap
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.padding
import kotlin.math.roundToInt
import text.rep.StringRep
import text.rep.TransformedTextRep

/**
 * App helpers that the minified build gathered under this (unrelated) Sentry name: drawable
 * rendering, transformed text, a packed-value comparison of the Compose runtime and a few
 * composables of the calendar grid and the widgets.
 */
object a_2 {

    /** The "Filled.Cancel" vector, built by its first user and kept for the others. */
    @JvmField
    var a: f_2? = null

    /** The "Filled.Public" vector, built by its first user and kept for the others. */
    @JvmField
    var c: ImageVector? = null

    /** The done (check) icon shown on a selected row (Icons.Filled.Done). */
    @JvmStatic
    fun x(): f_2 = f_2(Icons.Filled.Done)

    /** [text] shown after [transform] (upper-cased, capitalised...). */
    @JvmStatic
    fun R(text: StringRep, transform: (String) -> String): TransformedTextRep = TransformedTextRep(text, transform)

    /** Two packed values (an operation's object parameter index, for instance) are the same. */
    @JvmStatic
    fun v(first: Int, second: Int): Boolean = first == second

    /**
     * [drawable] drawn into a new bitmap of [width] x [height] pixels (rounded), or null when
     * either side rounds to zero or less.
     */
    @JvmStatic
    fun M(drawable: Drawable, width: Float, height: Float): Bitmap? {
        val widthPx = width.roundToInt()
        val heightPx = height.roundToInt()
        if (widthPx <= 0 || heightPx <= 0) return null
        return drawable.toBitmap(widthPx, heightPx)
    }

    /** The agenda widget's day title row (app.ui.widget.AgendaDayTitle). */
    @JvmStatic
    fun d(
        title: ui.agenda.widget.UiDayTitle,
        modifier: androidx.glance.GlanceModifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = app.ui.widget.AgendaDayTitle(title, modifier, composer)

    /** The agenda widget's add event button (app.ui.widget.WidgetAddButton with the add event icon). */
    @JvmStatic
    fun e(
        action: androidx.glance.action.Action,
        background: androidx.glance.unit.ColorProvider,
        size: Float,
        modifier: androidx.glance.GlanceModifier?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = app.ui.widget.WidgetAddButton(
        action, background, size, modifier,
        com.evberio.heycalendar.feature.widgets.agenda.ui.AgendaWidgetContentComposables.addEventButton, composer,
    )

    /** The todos widget's add todo button (app.ui.widget.WidgetAddButton with the add todo icon). */
    @JvmStatic
    fun g(
        action: androidx.glance.action.Action,
        background: androidx.glance.unit.ColorProvider,
        size: Float,
        modifier: androidx.glance.GlanceModifier?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = app.ui.widget.WidgetAddButton(
        action, background, size, modifier,
        com.evberio.heycalendar.feature.widgets.todos.ui.TodosWidgetComposables.content, composer,
    )

    /**
     * A widget button: [content] on [background], inset by [startPadding], [topPadding] and
     * [endPadding] (dp), opening [action]. Its restart block is WidgetButtonContent.
     */
    @JvmStatic
    fun f(
        action: androidx.glance.appwidget.action.e_2,
        background: androidx.glance.unit.ColorProvider,
        startPadding: Float,
        topPadding: Float,
        endPadding: Float,
        modifier: androidx.glance.m_2,
        content: androidx.compose.runtime.internal.a_2,
        composer: Composer,
        changed: Int,
    ) {
        val impl = androidx.compose.runtime.o_2.wrap(composer)
        impl.Y(-1839617433)
        val body = app.ui.helpers.asComposable(content)
        callComposable(impl) {
            androidx.glance.layout.Box(
                androidx.glance.m_2.unwrap(modifier)
                    .background(background)
                    .padding(start = startPadding.dp, top = topPadding.dp, end = endPadding.dp)
                    .clickable(action.real),
                contentAlignment = androidx.glance.layout.Alignment.Center,
            ) { body() }
        }
        impl.t()?.d = com.evberio.heycalendar.library.widgets.ui.WidgetButtonContent(
            action, background, startPadding, topPadding, endPadding, modifier, content, changed,
        )
    }

    /** The day's number. */
    @JvmStatic
    fun a(day: UiDay, modifier: Modifier, composer: Composer, changed: Int) = callComposable(composer) {
        Text(
            text = day.dayNumber.resolve(),
            modifier = ModifierRef.unwrap(modifier),
            style = MaterialTheme.typography.labelSmall,
            color = themeColor(themeColors.textColor),
        )
    }

    /** The numbers of [week]'s days in a row, each centred in a cell [width] dp wide. */
    @JvmStatic
    fun b(week: Week, width: Float, modifier: Modifier, composer: Composer, changed: Int) = callComposable(composer) {
        Row(modifier = ModifierRef.unwrap(modifier)) {
            for (day in week.days) {
                Box(modifier = Modifier.width(width.dp), contentAlignment = Alignment.Center) {
                    Text(
                        text = day.dayNumber.resolve(),
                        style = MaterialTheme.typography.labelSmall,
                        color = themeColor(themeColors.textColor),
                    )
                }
            }
        }
    }

    /**
     * The widget's day number ([dayNumber]) in [style], centred in a box with [modifier]; today's
     * is drawn over the filled circle (AgendaDateLabel).
     */
    @JvmStatic
    fun c(
        dayNumber: app.format.LiteralTextRep,
        isToday: Boolean,
        style: androidx.glance.text.i_2,
        modifier: androidx.glance.GlanceModifier?,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer) {
        androidx.glance.layout.Box(
            modifier ?: androidx.glance.GlanceModifier,
            contentAlignment = androidx.glance.layout.Alignment.Center,
        ) {
            com.evberio.heycalendar.feature.widgets.agenda.ui.AgendaDateLabel(isToday, dayNumber, style)
                .invoke(androidx.compose.runtime.o_2.wrap(androidx.compose.runtime.currentComposer), 0)
        }
    }

    /**
     * The ongoing time track in the calendar toolbar (ComposableContent, kind 3): the running time
     * track's bar for [timeTrack] in a box of [modifier]; its stop runs [onStop].
     */
    @JvmStatic
    fun h(timeTrack: priverio.ui.UiOngoingTimeTrack, onStop: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) =
        callComposable(composer) {
            Box(ModifierRef.unwrap(modifier)) {
                com.evberio.heycalendar.feature.priverio.ui.screen.RunningTimeTrackBar(timeTrack) { onStop() }
            }
        }
}
