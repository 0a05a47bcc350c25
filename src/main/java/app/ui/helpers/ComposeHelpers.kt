@file:JvmName("ComposeHelpers")

package app.ui.helpers

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.BaseInterpolator
import androidx.compose.animation.core.a0_2
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.text.J_2
import androidx.compose.ui.text.M
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.animation.o_2
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.padding
import androidx.transition.O
import androidx.transition.Q_2
import androidx.transition.R
import app.calendar.draw.CircleBackgroundModifier
import relations.EventReminderPair as ReminderWithEvent
import mappers.toDisplayReminder
import app.errors.ErrorHelpers
import geometry.PackedOffset
import app.input.PointerVelocityTracker
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalShapes
import theme.LocalTypography
import app.theme.ThemeColors
import app.theme.ThemeDefaults
import color.ColorValue as FixedTextColor
import app.ui.widget.LocalWidgetDimensions
import app.ui.widget.LocalWidgetTypography
import app.ui.widget.WidgetTheme
import app.ui.widget.bodyStyle
import app.ui.widget.bottomPadding
import app.ui.widget.cornerRadius
import app.ui.widget.horizontalPadding
import app.ui.widget.labelStyle
import app.ui.widget.verticalPadding
import app.util2.AppUtils
import androidx.glance.unit.ColorProvider as WidgetBackground
import androidx.glance.unit.ColorProvider as WidgetColorProvider
import com.evberio.heycalendar.feature.priverio.ui.screen.HeyBarContent
import com.evberio.heycalendar.feature.priverio.ui.screen.TopAndBottomBarsCalendarContentLayout
import com.evberio.heycalendar.library.models.models.EventId
import com.evberio.heycalendar.library.models.models.JoinLink
import com.evberio.heycalendar.library.models.models.RealizedEventId
import com.evberio.heycalendar.library.models.models.Reminder
import com.evberio.heycalendar.library.models.models.UnrealizedEventId
import com.evberio.heycalendar.library.widgets.ui.WidgetTextContent
import com.evberio.shared.library.seti.component.SetiText
import io.sentry.ILogger as E_2
import io.sentry.SentryLevel
import io.sentry.SentryOptions as l1_2
import io.sentry.z_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.time.Duration
import kotlin.math.max
import kotlin.math.sqrt
import text.rep.LiteralTextRep
import text.rep.StringRep
import text.rep.StringResource
import text.rep.TransformedTextRep
import ui.agenda.widget.EventContent
import ui.agenda.widget.TimedEventContent
import ui.agenda.widget.UiAllDayEvent
import ui.agenda.widget.UiTimedEvent

internal var cachedIconA: ImageVector? = null

internal var cachedIconB: ImageVector? = null

internal var cachedIconC: ImageVector? = null

internal var cachedIconD: ImageVector? = null

/**
 * Calculates the positive modulo of [value] by [divisor].
 */
fun floorModInt(
    value: Int,
    divisor: Int,
): Int = (value % divisor + divisor) % divisor

/**
 * Calculates the positive modulo of the long [j] by the int [i].
 */
fun floorModIntLong(
    i: Int,
    j: Long,
): Int {
    // Here i is the divisor and j is the dividend. For example, j = -5 and i = 3 gives -2, then 1,
    // then 1.
    val j2 = i.toLong()
    return ((j % j2 + j2) % j2).toInt()
}

/**
 * Calculates the positive modulo using long numbers.
 *
 * @param i the dividend of the modulo operations.
 * @param j the divisor of the modulo operations.
 * @return the positive remainder of the modulo operation on i by j.
 */
fun floorModLong(
    i: Long,
    j: Long,
): Long = (i % j + j) % j

internal val editIcon: ImageVector
    get() {
        // The first access builds the vector and stores it in cachedIconB. Later accesses return
        // the stored vector.
        cachedIconB?.let { return it }

        return ImageVector
            .Builder(
                name = "Filled.Edit",
                defaultWidth = 24.0f.dp,
                defaultHeight = 24.0f.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false,
            ).apply {
                path(fill = SolidColor(Color.Black)) {
                    moveTo(x = 3.0f, y = 17.25f)
                    verticalLineTo(y = 21.0f)
                    horizontalLineToRelative(dx = 3.75f)
                    lineTo(x = 17.81f, y = 9.94f)
                    lineToRelative(dx = -3.75f, dy = -3.75f)
                    lineTo(x = 3.0f, y = 17.25f)
                    close()
                    moveTo(x = 20.71f, y = 7.04f)
                    curveToRelative(
                        dx1 = 0.39f,
                        dy1 = -0.39f,
                        dx2 = 0.39f,
                        dy2 = -1.02f,
                        dx3 = 0.0f,
                        dy3 = -1.41f,
                    )
                    lineToRelative(dx = -2.34f, dy = -2.34f)
                    curveToRelative(
                        dx1 = -0.39f,
                        dy1 = -0.39f,
                        dx2 = -1.02f,
                        dy2 = -0.39f,
                        dx3 = -1.41f,
                        dy3 = 0.0f,
                    )
                    lineToRelative(dx = -1.83f, dy = 1.83f)
                    lineToRelative(dx = 3.75f, dy = 3.75f)
                    lineToRelative(dx = 1.83f, dy = -1.83f)
                    close()
                }
            }.build()
            .also { cachedIconB = it }
    }

/**
 * Only whole seconds are used, so the nanosecond part is dropped. For example, 90 minutes is 5400
 * / 3600 = 1.5.
 */
fun Duration.toFractionalHours(): Float = seconds / 3600f

// Delegates to the layout node that owns this modifier node.
fun androidx.compose.ui.node.u_2.remeasure() = AppUtils.requireLayoutNode(this).Q()

@Suppress("TooGenericExceptionCaught")
internal fun l1_2?.isClassAvailable(className: String): Boolean {
    // A null receiver only means there is no logger; the class is still checked.
    val logger = this?.logger
    return loadClassSafely(className, logger) != null
}

fun isPunctuation(codePoint: Int): Boolean =
    when (Character.getType(codePoint)) {
        Character.CONNECTOR_PUNCTUATION.toInt(),
        Character.DASH_PUNCTUATION.toInt(),
        Character.START_PUNCTUATION.toInt(),
        Character.END_PUNCTUATION.toInt(),
        Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
        Character.FINAL_QUOTE_PUNCTUATION.toInt(),
        Character.OTHER_PUNCTUATION.toInt(),
        -> true

        else -> false
    }

fun loadClassSafely(
    className: String,
    logger: E_2?,
): Class<*>? =
    try {
        // Class.forName also initializes the class, so a failing static initializer lands in the
        // Throwable branch. The more specific catches must stay above it. Every failure returns
        // null.
        Class.forName(className)
    } catch (e: ClassNotFoundException) {
        logger?.log(SentryLevel.DEBUG, "Class not available:$className", e)
        null
    } catch (e: UnsatisfiedLinkError) {
        logger?.log(SentryLevel.ERROR, "Failed to load (UnsatisfiedLinkError) $className", e)
        null
    } catch (e: Throwable) {
        logger?.log(SentryLevel.ERROR, "Failed to initialize $className", e)
        null
    }

internal fun <T : Any> a0_2<T>.createAnimatableState(): o_2<T, *>? {
    val value = c() ?: return null
    val enumConstants = value.javaClass.enumConstants
    if (enumConstants == null || enumConstants.firstOrNull() == null) {
        setOf(value)
    }
    if (this.c == null) {
        value.javaClass.kotlin.qualifiedName
    }
    return o_2(this)
}

/**
 * Solves a least squares problem to fit a polynomial of at most second order to a list of
 * points, using Gram-Schmidt orthogonalization.
 *
 * @param x the x-coordinates of the points.
 * @param y the y-coordinates of the points.
 * @param numVariables the number of points.
 * @param coeffs the array to write the coefficients to, in increasing order.
 */
internal fun solveLeastSquares(
    x: FloatArray,
    y: FloatArray,
    numVariables: Int,
    coeffs: FloatArray,
) {
    if (numVariables == 0) {
        ErrorHelpers.fail("At least one point must be provided")
    }

    // Rows hold increasing powers of x. The polynomial order is at most 2 and never exceeds the
    // number of points minus one.
    val polynomialOrder = if (2 >= numVariables) numVariables - 1 else 2
    // Row p of a holds x^p for each point. For x = 3 the column is 1, 3, 9.
    val a = Array(polynomialOrder + 1) { FloatArray(numVariables) }
    for (numVariable in 0..<numVariables) {
        a[0][numVariable] = 1f
        for (p in 1..polynomialOrder) {
            a[p][numVariable] = a[p - 1][numVariable] * x[numVariable]
        }
    }

    // Construct the Q and R matrices from the A matrix of polynomial terms.
    val q = Array(polynomialOrder + 1) { FloatArray(numVariables) }
    val r = Array(polynomialOrder + 1) { FloatArray(polynomialOrder + 1) }
    for (variable in 0..polynomialOrder) {
        val qVector = q[variable]
        a[variable].copyInto(qVector, 0, 0, numVariables)

        // Gram-Schmidt process - remove the projections on the previous vectors.
        for (previous in 0..<variable) {
            val previousVector = q[previous]
            val dot = dotProduct(qVector, previousVector)
            for (index in 0..<numVariables) {
                qVector[index] -= previousVector[index] * dot
            }
        }

        var qLength = sqrt(dotProduct(qVector, qVector))
        // When the points are degenerate, a Gram-Schmidt vector can shrink to near zero. For
        // example, if every x is equal, the x row is a multiple of the ones row. The length is
        // floored at 1e-6 so the division below stays finite.
        if (qLength < 1e-6f) qLength = 1e-6f
        val invQLength = 1f / qLength
        for (index in 0..<numVariables) {
            qVector[index] *= invQLength
        }

        val rRow = r[variable]
        for (c in 0..polynomialOrder) {
            // R is upper triangular. Entries left of the diagonal are zero, so back substitution
            // only needs the terms to the right.
            rRow[c] = if (c < variable) 0f else dotProduct(qVector, a[c])
        }
    }

    // Solve R * coeffs = Q^T * y by back substitution.
    for (variable in polynomialOrder downTo 0) {
        // The q rows have numVariables entries, so y must have at least that many.
        var remainingDot = dotProduct(q[variable], y)
        val rRow = r[variable]
        for (var10 in polynomialOrder downTo variable + 1) {
            remainingDot -= rRow[var10] * coeffs[var10]
        }
        coeffs[variable] = remainingDot / rRow[variable]
    }
}

fun dotProduct(
    left: FloatArray,
    right: FloatArray,
): Float {
    var total = 0f
    // The loop runs over left's indices, so right must be at least as long as left.
    for (i in left.indices) total += left[i] * right[i]
    return total
}

/**
 * Reads all remaining bytes from a given [InputStream].
 *
 * @return A byte array containing the data from the stream.
 */
internal fun InputStream.readBytesCompat(): ByteArray {
    // The initial capacity is DEFAULT_BUFFER_SIZE, or available() when that is larger. available()
    // is only an estimate, so the buffer may still grow.
    val buffer = ByteArrayOutputStream(max(DEFAULT_BUFFER_SIZE, available()))
    copyTo(buffer)
    return buffer.toByteArray()
}

internal fun Any?.requireNonNullWithMessage(message: String) =
    if (this == null) {
        // The message is prefixed to the text, as in "title must not be null".
        throw NullPointerException("$message must not be null")
    } else Unit

/**
 * Rounds both coordinates of a packed offset and packs them into one long.
 */
fun packOffsetToLong(packedOffset: Long): Long {
    val x = Math.round(PackedOffset.getX(packedOffset))
    // The y value is masked to 32 bits so that a negative y does not sign-extend over x in the
    // high half. For example, x = 1.6 and y = -1.4 round to 2 and -1, which pack to
    // 0x00000002FFFFFFFF.
    return (Math.round(PackedOffset.getY(packedOffset)).toLong() and 0xffffffffL) or (x.toLong() shl 32)
}

fun safeAddInt(
    first: Int,
    second: Int,
): Int {
    val result = first + second
    // Overflow is only possible when both operands have the same sign (xor >= 0) and the result's
    // sign differs from first. For example, Int.MAX_VALUE + 1 wraps to Int.MIN_VALUE, and the sign
    // of first flips.
    if ((first xor result) < 0 && (first xor second) >= 0) {
        throw ArithmeticException("Addition overflows an int: $first + $second")
    }
    return result
}

internal fun Long.safeAdd(other: Long): Long {
    val result = this + other
    // Overflow occurs iff both arguments have the same sign and the result has the opposite sign.
    if ((this xor result) < 0L && (this xor other) >= 0L) {
        throw ArithmeticException("Addition overflows a long: $this + $other")
    }
    return result
}

fun safeMultiplyInt(
    first: Int,
    second: Int,
): Int {
    // Widening to Long holds any product of two ints exactly, so a range check is enough here.
    val total = first.toLong() * second
    if (total < Int.MIN_VALUE || total > Int.MAX_VALUE) {
        throw ArithmeticException("Multiplication overflows an int: $first * $second")
    }
    return total.toInt()
}

internal fun safeMultiply(
    multiplier: Int,
    value: Long,
): Long =
    when (multiplier) {
        -1 -> {
            // The -1 case is split off because -Long.MIN_VALUE wraps back to Long.MIN_VALUE with
            // no other sign of overflow. It also keeps the division check below from ever running
            // Long.MIN_VALUE / -1.
            if (value == Long.MIN_VALUE) {
                throw ArithmeticException("Multiplication overflows a long: $value * $multiplier")
            }
            -value
        }

        // Multiplying by 0 or 1 cannot overflow.
        0 -> 0L
        1 -> value

        else -> {
            val total = value * multiplier
            // Here the multiplier is never 0, 1 or -1, so dividing the wrapped product back by it
            // recovers value only when no overflow happened.
            if (total / multiplier != value) {
                throw ArithmeticException("Multiplication overflows a long: $value * $multiplier")
            }
            total
        }
    }

fun safeMultiplyLongs(
    first: Long,
    second: Long,
): Long {
    if (second == 1L) {
        return first
    }
    if (first == 1L) {
        return second
    }
    // Zero is handled before the division check, so that check never divides by zero.
    if (first == 0L || second == 0L) {
        return 0L
    }
    val total = first * second
    // The division check alone cannot catch Long.MIN_VALUE * -1: the product wraps back to
    // Long.MIN_VALUE, and Long.MIN_VALUE / -1 also wraps to Long.MIN_VALUE, which equals first.
    // That is why both pairings are tested explicitly.
    if (total / second != first ||
        first == Long.MIN_VALUE && second == -1L ||
        second == Long.MIN_VALUE && first == -1L
    ) {
        throw ArithmeticException("Multiplication overflows a long: $first * $second")
    }
    return total
}

fun safeSubtractInt(
    first: Int,
    second: Int,
): Int {
    val result = first - second
    // For subtraction the operands must differ in sign before the result can overflow. For
    // example, Int.MIN_VALUE - 1 wraps to Int.MAX_VALUE.
    if ((first xor result) < 0 && (first xor second) < 0) {
        throw ArithmeticException("Subtraction overflows an int: $first - $second")
    }
    return result
}

internal fun Long.safeSubtract(other: Long): Long {
    val result = this - other
    if ((this xor result) < 0L && (this xor other) < 0L) {
        throw ArithmeticException("Subtraction overflows a long: $this - $other")
    }
    return result
}

internal inline fun Long.ensureToInt() =
    if (this in Int.MIN_VALUE..Int.MAX_VALUE) {
        toInt()
    } else {
        throw ArithmeticException("Calculation overflows an int: $this")
    }

internal fun EventId.toIdString(): String =
    when (this) {
        is RealizedEventId -> value.toString()

        is UnrealizedEventId -> value
    }

internal fun ReminderWithEvent.toReminder(): Reminder = toDisplayReminder()

/**
 * Adjusts the packed text [range] after the packed [deletedRange] has been removed.
 */
internal fun coerceTextRange(
    range: Long,
    deletedRange: Long,
): Long {
    var minOffset = J_2.e(range)
    var maxOffset = J_2.d(range)
    if (J_2.e(deletedRange) < J_2.d(range) && J_2.e(range) < J_2.d(deletedRange)) {
        // The ranges overlap.
        if (J_2.e(deletedRange) <= J_2.e(range) && J_2.d(range) <= J_2.d(deletedRange)) {
            minOffset = J_2.e(deletedRange)
            maxOffset = minOffset
        } else if (J_2.e(range) <= J_2.e(deletedRange) && J_2.d(deletedRange) <= J_2.d(range)) {
            maxOffset -= J_2.c(deletedRange)
        } else {
            val deletedStart = J_2.e(deletedRange)
            if (minOffset >= J_2.d(deletedRange) || deletedStart > minOffset) {
                maxOffset = J_2.e(deletedRange)
            } else {
                minOffset = J_2.e(deletedRange)
                maxOffset -= J_2.c(deletedRange)
            }
        }
    } else if (maxOffset > J_2.e(deletedRange)) {
        // The range lies after the deleted range, so it shifts back by its length.
        minOffset -= J_2.c(deletedRange)
        maxOffset -= J_2.c(deletedRange)
    }
    return M.b(minOffset, maxOffset)
}

@Composable
fun AllDayEvent(
    event: UiAllDayEvent,
    modifier: GlanceModifier,
) {
    PaddedGlanceBox(modifier) {
        EventContent(event = event)
    }
}

@Composable
fun ThemedLabelRow(
    text: StringRep,
    label: StringRep,
    isToday: Boolean,
    modifier: Modifier,
) {
    val textColor =
        if (isToday) {
            LocalColors.current.highlightedText
        } else {
            LocalColors.current.regularText
        }
    Row(
        modifier =
            androidx.compose.foundation.layout.c_2.w(
                if (isToday) {
                    // The circle background is only drawn for today. Both texts use the same
                    // color, chosen by isToday.
                    Modifier.composed(NoInspectorInfo, CircleBackgroundModifier(1f))
                } else {
                    Modifier
                },
                LocalDimensions.current.dayPadding,
            ),
        horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.itemSpacing),
    ) {
        SetiText(
            text = text,
            modifier = l0_2.a.a(l0_2.a.b(Modifier, false).clip(LocalShapes.current.dayBadge)),
            color = FixedTextColor(textColor),
            style = LocalTypography.current.bodyM,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Clip,
            maxLines = 1,
        )

        SetiText(
            text = label,
            modifier = l0_2.a.a(Modifier),
            color = FixedTextColor(textColor),
            style =
                LocalTypography.current.bodyS.copy(
                    fontWeight = FontWeight.SemiBold,
                ),
            maxLines = 1,
        )
    }
}

/**
 * A glance box padded by the widget dimensions, followed by [modifier].
 */
@Composable
fun PaddedGlanceBox(
    modifier: GlanceModifier,
    content: @Composable () -> Unit,
) {
    // The widget padding comes first and the caller's modifier is chained after it.
    androidx.glance.layout.Box(
        modifier =
            GlanceModifier
                .padding(
                    start = LocalWidgetDimensions.current.horizontalPadding,
                    end = LocalWidgetDimensions.current.horizontalPadding,
                    bottom = LocalWidgetDimensions.current.bottomPadding,
                ).then(modifier),
        content = content,
    )
}

/**
 * Packs [first] into the high and [second] into the low 32 bits of a long.
 */
fun packInts(
    first: Int,
    second: Int,
): Long = (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)

/**
 * [text] followed by [label] as a text button that calls [onClick] (the types priverio's
 * decompiled caller passes).
 */
@Composable
fun ClickableText(
    text: StringRep,
    label: StringResource,
    onClick: () -> Any?,
    modifier: Modifier,
) {
    Row(modifier = modifier, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        SetiText(text = text)
        com.evberio.shared.library.seti.component.SetiTextButton(onClick = { onClick() }) {
            SetiText(text = label)
        }
    }
}

@Composable
fun TimedEvent(
    event: UiTimedEvent,
    modifier: GlanceModifier,
) {
    PaddedGlanceBox(modifier) {
        TimedEventContent(
            event = event,
        )
    }
}

@Composable
fun DraggableContainer(
    draggableState: androidx.compose.foundation.gestures.f_2,
    modifier: Modifier,
    bars: androidx.compose.runtime.internal.a_2,
    calendarContent: androidx.compose.runtime.internal.a_2,
    hourlyDay: androidx.compose.runtime.internal.a_2,
    pager: androidx.compose.runtime.internal.a_2,
    dayLabelCell: androidx.compose.runtime.internal.a_2,
    dragHandle: androidx.compose.runtime.internal.a_2,
    dragHandleContainer: androidx.compose.runtime.internal.a_2?,
    eventOverlay: androidx.compose.runtime.internal.a_2,
    seekHandle: androidx.compose.runtime.internal.a_2,
    seekHandleContainer: androidx.compose.runtime.internal.a_2,
    leftContainer: androidx.compose.runtime.internal.a_2,
) {
    Column(
        modifier = modifier,
    ) {
        // The bar row: HeyBarContent's row of slots (kind 0) with the row scope.
        Row(modifier = n0_2.d(Modifier, 1.0f)) {
            HeyBarContent(bars, hourlyDay, dragHandleContainer, dayLabelCell, pager, 0)
                .invoke(l0_2.a, androidx.compose.runtime.o_2.wrap(androidx.compose.runtime.currentComposer), 0)
        }

        // The calendar below it, laid out in the constraints left (BoxWithConstraints content).
        androidx.compose.foundation.layout.c_2.a(
            androidx.compose.foundation.layout.u_2.a(Modifier),
            null,
            false,
            // The layout gives the area above a modifier, and the content below it the drag state and a
            // modifier; the screen's slots take no parameters, so each is laid out in the modifier given.
            TopAndBottomBarsCalendarContentLayout(
                draggableState,
                inModifier(leftContainer),
                inModifierWithDragState(seekHandleContainer),
                seekHandle,
                calendarContent,
                dragHandle,
                eventOverlay,
            ),
            androidx.compose.runtime.o_2.wrap(androidx.compose.runtime.currentComposer),
            0,
            6,
        )
    }
}

/**
 * [slot] as a slot that is given a modifier (TopAndBottomBarsCalendarContentLayout's area above): laid out in it.
 * Its key is fixed, as a compiled lambda's is: the screen hands a new slot on each pass, and a key taken from it
 * would compose the content anew each time (the days pager back at its first state, a day's menu closed).
 */
private fun inModifier(slot: androidx.compose.runtime.internal.a_2): androidx.compose.runtime.internal.a_2 {
    val content = { modifier: Any?, composer: Any?, _: Any? ->
        callComposable(composer as androidx.compose.runtime.Composer) { Box(ModifierRef.unwrap(modifier as Modifier?)) { asComposable(slot)() } }
    }
    return androidx.compose.runtime.internal.a_2(1, content, true)
}

/** [slot] as a slot that is given the drag state and a modifier (the layout's content below): laid out in the modifier; its key fixed as [inModifier]'s. */
private fun inModifierWithDragState(slot: androidx.compose.runtime.internal.a_2): androidx.compose.runtime.internal.a_2 {
    val content = { _: Any?, modifier: Any?, composer: Any?, _: Any? ->
        callComposable(composer as androidx.compose.runtime.Composer) { Box(ModifierRef.unwrap(modifier as Modifier?)) { asComposable(slot)() } }
    }
    return androidx.compose.runtime.internal.a_2(2, content, true)
}

/**
 * Widget content inside [WidgetTheme] (called, and restarted by seti's ShapeLambda, as
 * StyledGlanceButton with the decompiled content lambda).
 */
@Composable
fun StyledGlanceButton(
    modifier: GlanceModifier = GlanceModifier,
    contentAlignment: androidx.glance.layout.c_2,
    color: WidgetColorProvider = defaultTextColor(androidx.glance.f_2.e.current),
    cornerRadius: Float = Float.NaN,
    content: androidx.compose.runtime.internal.a_2,
) {
    WidgetTheme {
        WidgetTextContent(
            color,
            cornerRadius,
            androidx.glance.m_2.of(modifier),
            contentAlignment,
            content,
        ).invoke(androidx.compose.runtime.o_2.wrap(androidx.compose.runtime.currentComposer), 0)
    }
}

fun checkIndex(
    index: Int,
    list: List<*>,
) {
    val size = list.size
    // Valid indices are 0 until size, so an empty list rejects every index.
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
    }
}

fun checkSubListRange(
    list: List<*>,
    fromIndex: Int,
    toIndex: Int,
) {
    val size = list.size
    // The order check comes first, so (5, 3) throws IllegalArgumentException even when 5 is past
    // the end.
    if (fromIndex > toIndex) {
        throw IllegalArgumentException(
            "Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).",
        )
    }
    if (fromIndex < 0) {
        throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
    }
    // toIndex may equal size because it is exclusive.
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
    }
}

/**
 * Sizes this modifier, rounds its corners, sets [background] and pads it by the widget dimensions.
 */
@Composable
fun GlanceModifier.paddedWidgetModifier(background: WidgetBackground): GlanceModifier {
    val filled = androidx.glance.layout.d_2.n(androidx.glance.layout.d_2.g(this))
    val withBackground =
        androidx.glance.n_2.c(filled.cornerRadius(LocalWidgetDimensions.current.cornerRadius), background)
    val horizontalPadding = LocalWidgetDimensions.current.horizontalPadding
    val verticalPadding = LocalWidgetDimensions.current.verticalPadding
    // Padding is added after the corner radius and background, so it insets the content inside the
    // rounded background.
    return withBackground.padding(
        horizontal = horizontalPadding,
        vertical = verticalPadding,
    )
}

@Composable
fun boldTextStyle(emphasized: Boolean): androidx.glance.text.TextStyle {
    val style = LocalWidgetTypography.current.labelStyle
    val color =
        if (emphasized) {
            emphasizedTextColor(androidx.glance.f_2.e.current)
        } else {
            defaultTextColor(androidx.glance.f_2.e.current)
        }
    return style.copy(
        color = color,
        fontWeight = androidx.glance.text.FontWeight.Bold,
        fontStyle =
            if (emphasized) androidx.glance.text.FontStyle.Italic else androidx.glance.text.FontStyle.Normal,
    )
}

@Composable
fun regularTextStyle(emphasized: Boolean): androidx.glance.text.TextStyle {
    val style = LocalWidgetTypography.current.bodyStyle
    val color =
        if (emphasized) {
            emphasizedTextColor(androidx.glance.f_2.e.current)
        } else {
            defaultTextColor(androidx.glance.f_2.e.current)
        }
    return style.copy(
        color = color,
        fontStyle =
            if (emphasized) androidx.glance.text.FontStyle.Italic else androidx.glance.text.FontStyle.Normal,
    )
}

/**
 * Adds the historical and current positions of a pointer change to [tracker].
 *
 * The tracker is reset when the pointer goes down, and when it goes up more than 40 ms after the
 * last change.
 *
 * @param tracker The tracker to be updated
 * @param event The pointer change from a pointer input modifier
 */
fun updateVelocityTracker(
    tracker: PointerVelocityTracker,
    event: androidx.compose.ui.input.pointer.n_2,
) {
    // When this holds, both trackers and the last timestamp start again from empty before this
    // change's samples are added.
    if (androidx.compose.ui.input.pointer.l_2.a(event)) {
        tracker.xTracker.samples.fill(null)
        tracker.xTracker.index = 0
        tracker.yTracker.samples.fill(null)
        tracker.yTracker.index = 0
        tracker.lastTimestamp = 0L
    }

    val isUp = androidx.compose.ui.input.pointer.l_2.c(event)
    val timestamp = event.b
    if (!isUp) {
        // Historical positions are added before the current position, in list order, each with its
        // own time.
        val historical = event.k ?: emptyList()
        for (index in historical.indices) {
            val change = historical[index]
            val changeTime = change.a
            val changePosition = change.c
            tracker.xTracker.addDataPoint(PackedOffset.getX(changePosition), changeTime)
            tracker.yTracker.addDataPoint(PackedOffset.getY(changePosition), changeTime)
        }
        val position = event.l
        tracker.xTracker.addDataPoint(PackedOffset.getX(position), timestamp)
        tracker.yTracker.addDataPoint(PackedOffset.getY(position), timestamp)
    }

    // This is the same test as isUp. If it passes and more than 40 ms have passed since the
    // previous change, the samples just added are cleared as well. For example, changes at 100 and
    // 150 ms leave a gap of 50, which triggers the reset.
    if (androidx.compose.ui.input.pointer.l_2.c(event) && timestamp - tracker.lastTimestamp > 40L) {
        tracker.xTracker.samples.fill(null)
        tracker.xTracker.index = 0
        tracker.yTracker.samples.fill(null)
        tracker.yTracker.index = 0
        tracker.lastTimestamp = 0L
    }

    // This is stored after the check above, so the gap is always measured from the previous
    // change, never from this one.
    tracker.lastTimestamp = timestamp
}

/**
 * Clamps a float to the range `[min, max]`.
 */
fun clampFloat(
    value: Float,
    min: Float,
    max: Float,
): Float =
    when {
        // A NaN value fails both comparisons and is returned unchanged. If min is greater than
        // max, values below min still get min.
        value < min -> min
        value > max -> max
        else -> value
    }

/**
 * Clamps an integer to the range `[min, max]`.
 *
 * @return `min` if `value` is less than `min`,
 *         `max` if `value` is greater than `max`,
 *         otherwise `value`.
 */
inline fun clampInt(
    value: Int,
    min: Int,
    max: Int,
): Int =
    when {
        value < min -> min
        value > max -> max
        else -> value
    }

fun compareLongs(
    first: Long,
    second: Long,
): Int =
    when {
        first < second -> -1
        first > second -> 1
        else -> 0
    }

/**
 * Copies all remaining bytes from this input stream to [out].
 *
 * @param out the output stream to write the data to
 * @return the total number of bytes copied
 */
@Throws(IOException::class)
fun InputStream.copyTo(
    out: OutputStream,
): Long {
    var bytesCopied: Long = 0
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    var bytes = read(buffer)
    // The loop ends only when read returns a negative count. A zero-byte read writes nothing and
    // the loop continues.
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
    }
    return bytesCopied
}

internal fun FileOutputStream.wrapFileOutputStream(file: File): io.sentry.instrumentation.file.e_2 {
    val hub = z_2.a
    val activeSpan = if (io.sentry.util.f_2.a) hub.m() else hub.b()
    val span = activeSpan?.q("file.write")
    val options = hub.l()
    val initData = FileWriteSpanData(file, span, this, options)
    return io.sentry.instrumentation.file.e_2(initData.delegate)
}

internal fun FileOutputStream.wrapFileOutputStreamForAppend(
    file: File,
    append: Boolean,
): io.sentry.instrumentation.file.e_2 {
    val hub = z_2.a
    val activeSpan = if (io.sentry.util.f_2.a) hub.m() else hub.b()
    val span = activeSpan?.q("file.write")
    val options = hub.l()
    val initData = FileWriteSpanData(file, span, this, options)
    return io.sentry.instrumentation.file.e_2(initData.delegate)
}

fun View.createTransitionAnimator(
    endValues: O,
    centerX: Int,
    centerY: Int,
    startTranslationX: Float,
    startTranslationY: Float,
    endTranslationX: Float,
    endTranslationY: Float,
    interpolator: BaseInterpolator,
    transition: androidx.transition.u_2,
): ObjectAnimator? {
    var startX = startTranslationX
    var startY = startTranslationY
    val translationX = getTranslationX()
    val translationY = getTranslationY()
    // When the end view carries a saved position, the start translation is recomputed from it. For
    // example, bounds (100, 50), center (80, 40) and translation 0 give a start of (20, 10).
    val bounds = endValues.b.getTag(R.id.transition_position) as IntArray?
    if (bounds != null) {
        // Start from the position saved on the end view.
        startX = bounds[0] - centerX + translationX
        startY = bounds[1] - centerY + translationY
    }

    // The start translation is applied right away, even when no animator is returned.
    setTranslationX(startX)
    setTranslationY(startY)
    // Null is returned when the start and end positions already match, so callers must handle
    // there being no animator.
    if (startX != endTranslationX || startY != endTranslationY) {
        val positionAnimator =
            ObjectAnimator.ofPropertyValuesHolder(
                this,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startX, endTranslationX),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startY, endTranslationY),
            )
        // The same listener is registered on both the transition and the animator.
        val layoutListener = Q_2(this, endValues.b, translationX, translationY)
        transition.addListener(layoutListener)
        positionAnimator.addListener(layoutListener)
        positionAnimator.setInterpolator(interpolator)
        return positionAnimator
    }
    return null
}

fun equalsNullSafe(
    value: Comparable<*>?,
    other: Any?,
): Boolean = if (other == null) value == null else value != null && other == value

fun isSameValue(
    first: Int,
    second: Int,
): Boolean = first == second

/**
 * Divides [dividend] by [divisor], rounding towards negative infinity for negative dividends.
 */
fun floorDivLong(
    dividend: Long,
    divisor: Long,
): Long = if (dividend >= 0L) dividend / divisor else (dividend + 1L) / divisor - 1L
