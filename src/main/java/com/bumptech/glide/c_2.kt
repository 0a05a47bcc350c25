package com.bumptech.glide

import androidx.compose.foundation.layout.fillMaxHeight
import com.evberio.shared.library.seti.component.slot
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.q_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.unit.Constraints
import androidx.room.util.appendPlaceholders
import app.theme.AppAlphas
import app.theme.AppDimensions
import app.theme.AppTypography
import app.theme.ThemeColors
import app.theme.ThemeLocals
import app.ui.helpers.callComposable
import com.evberio.heycalendar.feature.settings.ui.AuthFragmentComposable
import com.evberio.heycalendar.feature.web.bridge.pickers.PickerWrapperLambda
import com.evberio.heycalendar.feature.web.bridge.pickers.TimePickerDialogSurface
import com.evberio.heycalendar.feature.web.bridge.pickers.UiTimePickerState
import com.evberio.heycalendar.library.database.entity.DbCalendarColor
import com.evberio.heycalendar.library.models.models.CalendarColor
import java.time.LocalTime
import kotlin.reflect.KClass
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import com.evberio.heycalendar.feature.priverio.ui.calendarColor
import priverio.ui.UiDay
import theme.LocalAlphas
import theme.LocalColors
import theme.LocalDimensions
import theme.SetiAlphas
import theme.SetiColors
import theme.SetiDimensions

/**
 * Helpers that the minified build gathered under this name: calendar colors, class lookups,
 * argument checks and a few Compose geometry and constraint functions that R8 moved here.
 */
object c_2 {

    /** The "Filled.MoreVert" vector, built by its first user and kept for the others. */
    @JvmField
    var b: f_2? = null

    /** The "Filled.Videocam" vector, built by its first user and kept for the others. */
    @JvmField
    var c: f_2? = null

    /** The calendar color of a stored calendar color. */
    @JvmStatic
    fun d0(color: DbCalendarColor): CalendarColor = color.toCalendarColor()

    /** Appends [count] comma-separated "?" placeholders to the SQL in [builder] (Room's StringUtil). */
    @JvmStatic
    fun m(count: Int, builder: StringBuilder) = appendPlaceholders(builder, count)

    /** The Java class of [any]. */
    @JvmStatic
    fun J(any: Any): Class<*> = any.javaClass

    /** The Kotlin class of [type]. */
    @JvmStatic
    fun <T : Any> M(type: Class<T>): KClass<T> = type.kotlin

    /** [value] itself; a null value throws NullPointerException with [message]. */
    @JvmStatic
    fun <T> a0(value: T?, message: String): T = value ?: throw NullPointerException(message)

    /**
     * The largest size that Constraints can hold on the other axis when one axis is [size]
     * (Compose's maxAllowedForSize): the more bits a size needs, the fewer remain.
     */
    @JvmStatic
    fun k(size: Int): Int = when {
        size < 8191 -> 262142
        size < 32767 -> 65534
        size < 65535 -> 32766
        size < 262143 -> 8190
        else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
    }

    private val unboxConstraints = Constraints::class.java.getMethod("unbox-impl")

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), as its packed value. */
    @JvmStatic
    fun b(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        val constraints: Any = Constraints(minWidth, maxWidth, minHeight, maxHeight)
        return unboxConstraints.invoke(constraints) as Long
    }

    /** Size(width, height), as its packed value (width in the high 32 bits). */
    @JvmStatic
    fun h(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    /** The center of the packed Size [size]. */
    @JvmStatic
    fun C(size: Long): Offset {
        val width = Float.fromBits((size ushr 32).toInt())
        val height = Float.fromBits(size.toInt())
        return Offset(width / 2f, height / 2f)
    }

    /** The spaces of the current Seti theme. */
    @Composable
    @ReadOnlyComposable
    fun I(): SetiDimensions = LocalDimensions.current

    /** The colors of the current Seti theme. */
    @Composable
    @ReadOnlyComposable
    fun D(): SetiColors = LocalColors.current

    /** The alphas of the current Seti theme. */
    @Composable
    @ReadOnlyComposable
    fun A(): SetiAlphas = LocalAlphas.current

    /** The theme's spaces as the decompiled composables read them, raw dp floats (AppDimensions). */
    @JvmStatic
    fun I(composer: k_2): AppDimensions = (composer as o_2).k(ThemeLocals.LocalDimensions)

    /** The theme's colors as the decompiled composables read them, packed color longs (ThemeColors). */
    @JvmStatic
    fun D(composer: k_2): ThemeColors = (composer as o_2).k(ThemeLocals.LocalColors)

    /** The theme's text styles as the decompiled composables read them (AppTypography). */
    @JvmStatic
    fun Q(composer: k_2): AppTypography = (composer as o_2).k(ThemeLocals.LocalTypography)

    /** The theme's alphas as the decompiled composables read them (AppAlphas). */
    @JvmStatic
    fun A(composer: k_2): AppAlphas = (composer as o_2).k(ThemeLocals.LocalAppAlphas)

    /**
     * The link-account screen (AuthFragmentComposable), its modifier first; bit 0 of defaults
     * leaves the modifier out.
     */
    @JvmStatic
    fun g(
        modifier: Modifier?,
        onNavigateBack: () -> Any?,
        onAddIdentity: () -> Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) = callComposable(composer) {
        AuthFragmentComposable(
            { onNavigateBack() },
            { onAddIdentity() },
            if (defaults and 1 != 0) Modifier else ModifierRef.unwrap(modifier),
        )
    }

    /** The todos widget's list (app.ui.widget.TodosList). */
    @JvmStatic
    fun j(
        todos: List<app.todos.Todo>,
        todosUrl: String,
        newTodoUrl: String,
        packageId: String,
        modifier: androidx.glance.GlanceModifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = app.ui.widget.TodosList(todos, todosUrl, newTodoUrl, packageId, modifier, composer)

    /**
     * The calendar screen's layout for wide windows of compact height (PriveRioScreenKt): the bar
     * with [menuButton], [title], [offlineIndicator], [todayButton], [datePickerButton] and
     * [avatarButton] above the running time track bar, if any, and the [days] grid; [content]
     * beside them with [addMenu] at its top end. The slots are composable lambdas of the
     * decompiled code.
     */
    @JvmStatic
    @Composable
    fun f(
        modifier: androidx.compose.ui.Modifier,
        menuButton: androidx.compose.runtime.internal.a_2,
        offlineIndicator: androidx.compose.runtime.internal.a_2,
        todayButton: androidx.compose.runtime.internal.a_2,
        datePickerButton: androidx.compose.runtime.internal.a_2,
        addMenu: androidx.compose.runtime.internal.a_2,
        runningTimeTrackBar: androidx.compose.runtime.internal.a_2?,
        avatarButton: androidx.compose.runtime.internal.a_2,
        title: androidx.compose.runtime.internal.a_2,
        content: androidx.compose.runtime.internal.a_2,
        days: androidx.compose.runtime.internal.a_2,
    ) {
        androidx.compose.foundation.layout.Row(modifier = modifier) {
            androidx.compose.foundation.layout.Column(
                modifier = androidx.compose.ui.Modifier.weight(1f).fillMaxHeight(),
            ) {
                androidx.compose.foundation.layout.Row(
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                ) {
                    slot(menuButton)?.invoke()
                    androidx.compose.foundation.layout.Box(modifier = androidx.compose.ui.Modifier.weight(1f)) {
                        slot(title)?.invoke()
                    }
                    slot(offlineIndicator)?.invoke()
                    slot(todayButton)?.invoke()
                    slot(datePickerButton)?.invoke()
                    slot(avatarButton)?.invoke()
                }
                slot(runningTimeTrackBar)?.invoke()
                androidx.compose.foundation.layout.Box(modifier = androidx.compose.ui.Modifier.weight(1f)) {
                    slot(days)?.invoke()
                }
            }
            androidx.compose.foundation.layout.Box(
                modifier = androidx.compose.ui.Modifier.weight(1f).fillMaxHeight(),
            ) {
                slot(content)?.invoke()
                androidx.compose.foundation.layout.Box(
                    modifier = androidx.compose.ui.Modifier.align(androidx.compose.ui.Alignment.TopEnd),
                ) { slot(addMenu)?.invoke() }
            }
        }
    }

    /** Up to four event marks of each day in [days], in their calendars' colours, each day in a cell [width] dp wide. */
    @JvmStatic
    fun a(days: List<UiDay>, width: Float, modifier: Modifier, composer: k_2, changed: Int) = callComposable(composer) {
        Row(modifier = ModifierRef.unwrap(modifier)) {
            for (day in days) {
                Row(modifier = Modifier.width(width.dp), horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterHorizontally)) {
                    // Up to four dots for the day's events, in their calendars' colours.
                    val marks = day.allDayEvents.map { it.color } + day.timedEvents.map { it.color }
                    marks.take(4).forEach { color ->
                        androidx.compose.foundation.layout.Box(
                            modifier = Modifier.size(5.dp).background(calendarColor(color), androidx.compose.foundation.shape.CircleShape),
                        )
                    }
                }
            }
        }
    }

    /**
     * The web bridge's time picker dialog (TimePickerDialogSurface) in its compiled form: a restart
     * group that its restart lambda, PickerWrapperLambda of kind 0, composes again.
     */
    @JvmStatic
    @JvmName("i")
    internal fun i(state: UiTimePickerState, onCancel: Function0<*>, onConfirm: Function1<*, *>, modifier: q_2?, composer: k_2, changed: Int) =
        timePickerDialog(state, onCancel, onConfirm, modifier, composer, changed, 0)

    /** [i] under the name kind 1 of its restart lambda calls. */
    @JvmStatic
    @JvmName("e")
    internal fun e(state: UiTimePickerState, onCancel: Function0<*>, onConfirm: Function1<*, *>, modifier: q_2?, composer: k_2, changed: Int) =
        timePickerDialog(state, onCancel, onConfirm, modifier, composer, changed, 1)

    @Suppress("UNCHECKED_CAST")
    private fun timePickerDialog(state: UiTimePickerState, onCancel: Function0<*>, onConfirm: Function1<*, *>, modifier: q_2?, composer: k_2, changed: Int, kind: Int) {
        val composerImpl = composer as o_2
        composerImpl.Y(-1433092312)
        callComposable(composerImpl) {
            TimePickerDialogSurface(state, { onCancel() }, { (onConfirm as Function1<LocalTime, *>)(it) }, ModifierRef.unwrap(modifier))
        }
        composerImpl.t()?.d = PickerWrapperLambda(state, onCancel, onConfirm, modifier, changed, kind)
    }
}
