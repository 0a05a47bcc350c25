/*
 * Collects unrelated top-level helpers: cursor column lookup, a permission check, drawable and
 * color tweaks, a reflective view-attribute setter, byte-level UTF-8 decoding steps, image scale
 * math, day ranges, and Compose pieces for an expandable menu and a date picker dialog. The menu
 * path runs from DevToolsSection through ExpandableRow and MenuSectionList, which picks
 * CalendarMenuSection or CalendarMenuItem for each entry. The UTF-8 handlers all test continuation
 * bytes through isNotTrailingByte, and the color branches of setInterpolatedProperty pack channels
 * through clampToByte. pendingDepth and the cached vector fields are mutable globals shared by
 * every caller in the process.
 */
package app.util2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintAttribute
import androidx.constraintlayout.widget.ConstraintAttribute.AttributeType
import androidx.core.content.FileProvider
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException
import color.ColorProvider as CalendarAppearance
import coil.size.Scale
import com.evberio.heycalendar.feature.web.bridge.pickers.UiDatePickerState as PickerRequest
import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.component.SetiComponents
import com.evberio.heyshared.library.models.settings.theme.Theme
import com.evberio.heycalendar.feature.web.bridge.pickers.DatePickerContent
import common.WidthSizeClass
import datepicker.RangeSelectableDates
import androidx.core.graphics.drawable.DrawableCompat as DrawableTinting
import androidx.core.graphics.drawable.WrappedDrawable as WrappingDrawable
import androidx.core.graphics.drawable.WrappedDrawable as WrappingDrawableImpl
import app.icon.IconRep as IconModel
import app.icon.FallbackIcon as LinkBadgeModel
import app.icon.UrlIconRep as LinkIconModel
import app.icon.ComposeIconRep as VectorIconModel
import app.icon.IconRep as IconSource

import menu.UiCalendarToggleItem as CalendarEntry
import app.menu.UiHeyMenuNavigationItem as LinkEntry
import menu.MenuEntry
import color.ColorValue as ColorOverride
import app.theme.ThemeLocals
import text.rep.LiteralTextRep as MenuText
import text.rep.StringResource as ResourceText
import text.rep.TransformedTextRep as UiText
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import kotlin.math.pow

/**
 * Global counter that decrementPendingDepth lowers and never takes below zero; it has no locking,
 * so concurrent callers can race on it.
 */
@JvmField
var pendingDepth: Int = 0

@JvmField
var firstCachedVector: ImageVector? = null

@JvmField
var secondCachedVector: ImageVector? = null

@JvmField
var thirdCachedVector: ImageVector? = null

@JvmField
var fourthCachedVector: ImageVector? = null

fun intsEqual(i1: Int, i2: Int): Boolean {
    return i1 == i2
}

/**
 * Looks the column up by its plain name first, then by the backtick-quoted name, so a cursor whose
 * column was named with quotes still matches; any negative index becomes -1.
 */
fun Cursor.findColumnIndex(name: String): Int {
    var i = this.getColumnIndex(name)
    if (i >= 0) {
        return i
    }
    i = this.getColumnIndex("`${name}`")
    return if (i < 0)
        -1
    else
        i
}

/**
 * Builds on findColumnIndex and throws IllegalArgumentException instead of returning -1, listing
 * the cursor's column names in the message.
 */
fun Cursor.getColumnIndexOrThrow(name: String): Int {
    val i = this.findColumnIndex(name)
    if (i >= 0) {
        return i
    }
    var columnsStr = "unknown"
    // Reading the column names is only for the error text, so a failure there is logged and the
    // message falls back to "unknown" rather than hiding the original missing-column error.
    try {
        columnsStr = this.columnNames.joinToString()
    } catch (e: Exception) {
        Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
    }
    throw IllegalArgumentException("column '${name}' does not exist. Available columns: $columnsStr")
}

/**
 * Returns `true` if the app has been granted the specified permission.
 *
 * @param context The application context.
 * @param permissionName The Android permission that you want to check for.
 */
fun hasPermission(context: Context, permissionName: String): Boolean {
    com.bumptech.glide.c_2.a0(context, "The application context is required.")
    // Checks the permission for this process's own pid and uid, so the answer covers the running
    // app itself, not a calling process.
    return context.checkPermission(permissionName, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED
}

fun invalidateNode(node: androidx.compose.ui.node.n0_2) {
    node.requireNodeCoordinator().T()
}

/**
 * Signed bytes from -128 to -65 are the continuation bytes 0x80 to 0xBF; every other value, ASCII
 * included, returns true here.
 */
fun isNotTrailingByte(b: Byte): Boolean = b > -65

// -- Drawable extensions --

fun Drawable.applyTint(color: Int) {
    DrawableTinting.setTint(this, color)
}

/**
 * A WrappingDrawable yields null instead of its inner drawable; any other drawable comes back
 * unchanged.
 */
fun Drawable.unwrapDrawable(): Drawable? =
    when (this) {
        is WrappingDrawable -> {
            // a wrapping drawable yields no unwrapped instance
            this as WrappingDrawableImpl
            null
        }

        else -> this
    }

// -- Misc parsers and utilities --

fun scaleDimension(alpha: Float, color: Color): Color {
    // Only fractions below 1 dim the color, multiplying into its existing alpha: alpha 0.5 on a
    // color with alpha 0.8 gives 0.4. NaN and values of 1 or more return the color untouched.
    if (!alpha.isNaN() && alpha < 1.0f) {
        return color.copy(alpha = color.alpha * alpha)
    }
    return color
}

fun registerIntegration(integrationClass: Class<*>) {
    // Strips the listed words from the simple class name wherever they occur, so a class named
    // SentryOkHttpInterceptor becomes OkHttp before being passed on.
    val name = integrationClass.simpleName.replace("Sentry", "").replace("Integration", "")
        .replace("Interceptor", "").replace("EventProcessor", "")
    io.sentry.Y0_2.o().b(name)
}

/**
 * Calls a public setter on the view by reflection, chosen by the attribute's type, using
 * floatData[0] for scalar types and floatData[0..3] as red, green, blue and alpha for color types.
 * Too short an array throws, and that exception is not caught.
 */
fun setInterpolatedProperty(attribute: ConstraintAttribute, view: View, floatData: FloatArray) {
    val cls: Class<*> = view.javaClass
    // The setter name is "set" plus the attribute name as stored, so the attribute name must
    // already match the setter's capitalisation.
    val methodName = "set" + attribute.name
    try {
        when (attribute.type) {
            AttributeType.INT_TYPE -> {
                val method = cls.getMethod(methodName, *arrayOf<Class<*>>(Int::class.java))
                method.invoke(view, *arrayOf<Any>(floatData[0].toInt() as Any))
            }

            AttributeType.FLOAT_TYPE -> {
                val method = cls.getMethod(methodName, *arrayOf<Class<*>>(Float::class.java))
                method.invoke(view, *arrayOf<Any>(floatData[0] as Any))
            }

            AttributeType.COLOR_DRAWABLE_TYPE -> {
                val method = cls.getMethod(
                    methodName,
                    *arrayOf<Class<*>>(
                        Drawable::class.java
                    )
                )
                // Alpha stays linear while each color channel is raised to 1/2.2 before scaling to
                // 0..255. For example red 0.5 gives 255 × 0.7297 ≈ 186.
                val a = (255 * floatData[3]).toInt()
                val r = (255 * floatData[0].toDouble().pow(1 / 2.2).toFloat()).toInt()
                val g = (255 * floatData[1].toDouble().pow(1 / 2.2).toFloat()).toInt()
                val b = (255 * floatData[2].toDouble().pow(1 / 2.2).toFloat()).toInt()
                // clampToByte pins each channel to 0..255 before packing, so out-of-range floats
                // cannot spill into a neighbouring channel; red 186 with full alpha packs to
                // 0xFFBA0000.
                val argb = ((clampToByte((a)) shl 24)) or ((clampToByte((r)) shl 16)
                        ) or ((clampToByte((g)) shl 8)) or (clampToByte((b)))
                val drawable = ColorDrawable()
                drawable.color = argb
                method.invoke(view, *arrayOf<Any>(drawable as Any))
            }

            AttributeType.COLOR_TYPE -> {
                val method =
                    cls.getMethod(methodName, *arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                val a = (255 * floatData[3]).toInt()
                val r = (255 * floatData[0].toDouble().pow(1 / 2.2).toFloat()).toInt()
                val g = (255 * floatData[1].toDouble().pow(1 / 2.2).toFloat()).toInt()
                val b = (255 * floatData[2].toDouble().pow(1 / 2.2).toFloat()).toInt()
                val argb = ((clampToByte((a)) shl 24)) or ((clampToByte((r)) shl 16)
                        ) or ((clampToByte((g)) shl 8)) or (clampToByte((b)))
                // Same conversion as the drawable branch, but the packed int is passed straight to
                // an int setter instead of inside a ColorDrawable.
                method.invoke(view, argb)
            }

            AttributeType.STRING_TYPE -> {
                // This exception is not among those caught below, so it reaches the caller.
                throw RuntimeException("unable to interpolate strings " + attribute.name)
            }

            AttributeType.BOOLEAN_TYPE -> {
                val method =
                    cls.getMethod(methodName, *arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!))
                // Booleans come from the first float with a 0.5 threshold: 0.5 itself gives false,
                // 0.51 gives true.
                method.invoke(view, *arrayOf<Any>((floatData[0] > 0.5f) as Any))
            }

            AttributeType.DIMENSION_TYPE -> {
                val method = cls.getMethod(methodName, *arrayOf<Class<*>>(Float::class.java))
                method.invoke(view, *arrayOf<Any>(floatData[0] as Any))
            }

            else -> {}
        }
    } catch (e: NoSuchMethodException) {
        // A missing or inaccessible setter is logged with the view's debug name and then skipped,
        // so interpolation carries on for other attributes; a setter that throws is only printed.
        Log.e("CustomSupport", "no method " + methodName + " on View \"" + androidx.constraintlayout.motion.widget.Debug.getName(view) + "\"")
        e.printStackTrace()
    } catch (e: IllegalAccessException) {
        Log.e(
            "CustomSupport",
            "cannot access method " + methodName + " on View \"" + androidx.constraintlayout.motion.widget.Debug.getName(view) + "\""
        )
        e.printStackTrace()
    } catch (e: InvocationTargetException) {
        e.printStackTrace()
    }
}

@Composable
fun DevToolsSection(
    key: String,
    title: UiText,
    expanded: Boolean,
    items: ArrayList<MenuEntry>,
    onNavigate: (LinkEntry) -> Unit,
    onToggleSection: (String, Boolean) -> Unit,
    onToggleCalendar: (CalendarEntry, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The header flips the section through onToggleSection with the inverted flag; expanded is
        // hoisted, so nothing changes until the caller passes the new value back.
        ExpandableRow(
            title = title,
            expanded = expanded,
            onToggle = { onToggleSection(key, !expanded) },
        )
        // The list stays in composition only while expanded, with its appearance and removal
        // animated.
        AnimatedVisibility(visible = expanded) {
            MenuSectionList(items, onNavigate, onToggleCalendar)
        }
    }
}

@Composable
fun ExpandableRow(
    title: UiText,
    expanded: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = theme.LocalDimensions.current
    // Remembered so the same interaction source lives across recompositions; with indication null
    // the row shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The row is clipped before clickable so the touch area follows the rounded shape, and
    // heightIn keeps it at least the theme's touch-target height.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(dimensions.spacingMedium))
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onToggle,
            )
            .heightIn(min = dimensions.touchTargetSize.height)
            .padding(top = dimensions.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The trailing glyph turns to 180 degrees when expanded and back to 0; a damping ratio of
        // 0.5 lets the spring overshoot a little before settling.
        val rotation by animateFloatAsState(
            targetValue = if (expanded) 180f else 0f,
            animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
        )
        val colors = theme.LocalColors.current
        SetiComponents.Label(
            title,
            Modifier.weight(1f),
            ColorOverride(colors.headerContent),
            theme.LocalTypography.current.sectionHeader,
            maxLines = 1,
        )
        SetiComponents.Glyph(
            VectorIconModel(org.slf4j.helpers.c_2.s().real),
            null,
            Modifier.rotate(rotation),
            ColorOverride(colors.headerContent),
        )
    }
}

/**
 * Right and bottom are offset plus size, so offset (10, 20) with size (30, 40) gives Rect(10, 20,
 * 40, 60).
 */
fun offsetRect(offset: Offset, size: Size): Rect {
    val left = offset.x
    val top = offset.y
    val right = size.width + offset.x
    val bottom = size.height + offset.y

    return Rect(left, top, right, bottom)
}

@Composable
fun DatePickerPopup(
    state: PickerRequest,
    preferredTheme: Theme?,
    onCancel: () -> Unit,
    onConfirmSelection: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
) {
    android.support.v4.media.session.g_2.h {
        DateRangePickerDialog(state, preferredTheme, onCancel, onConfirmSelection, modifier)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateRangePickerDialog(
    state: PickerRequest,
    preferredTheme: Theme?,
    onCancel: () -> Unit,
    onConfirmSelection: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
) {
    val minDate = state.minDate
    val maxDate = state.maxDate
    // Each missing bound falls back to the matching end of the picker's default year range; the
    // range is recomputed only when minDate or maxDate changes.
    val yearRange = remember(minDate, maxDate) {
        val startYear = minDate?.year ?: DatePickerDefaults.YearRange.first
        val endYear = maxDate?.year ?: DatePickerDefaults.YearRange.last
        IntRange(startYear, endYear)
    }
    // The selected date is taken at midnight UTC, not in the device zone, so the epoch millis name
    // the same calendar day wherever the app runs.
    val selectedDateMillis = state.date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
    // RangeSelectableDates gets the same request and year range that bound the picker, so
    // selectable days and visible years come from one source.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = selectedDateMillis,
        yearRange = yearRange,
        initialDisplayMode = DisplayMode.Picker,
        selectableDates = RangeSelectableDates(state, yearRange),
    )
    val background = theme.LocalColors.current.dialogBackground

    // The dialog has a fixed width of 380 dp and grows to fit its content's height, on the theme's
    // dialog background.
    SetiComponents.Container(
        modifier
            .width(380.dp)
            .wrapContentHeight(),
        ColorOverride(background),
        null,
        0,
    ) {
        DatePickerContent(state, preferredTheme, datePickerState, onCancel, onConfirmSelection)
    }
}

@Composable
fun TodoWidgetBody(
    newTodoUrl: String,
    packageId: String,
    modifier: GlanceModifier,
) {
    androidx.glance.layout.Column(modifier = modifier) {
        TodoWidgetHeader(newTodoUrl, packageId)
    }
}

@Composable
fun MenuSectionList(
    items: ArrayList<MenuEntry>,
    onToggle: (LinkEntry) -> Unit,
    onToggleItem: (CalendarEntry, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = theme.LocalDimensions.current
    Column(
        modifier =
            modifier
                .clip(RoundedCornerShape(dimensions.spacingMedium))
                .background(theme.LocalColors.current.menuBackground)
                .padding(vertical = dimensions.spacingSmall),
    ) {
        // Each entry's type picks its row: link entries navigate, and calendar entries report the
        // opposite of their current enabled state. Any other MenuEntry type throws
        // NoWhenBranchMatchedException.
        items.forEach { item ->
            when (item) {
                is LinkEntry -> CalendarMenuSection(
                    label = item.title,
                    icon = item.remoteIcon,
                    badge = item.fallbackIcon,
                    onClick = {
                        onToggle(item)
                    },
                )

                is CalendarEntry -> CalendarMenuItem(
                    label = item.title,
                    icon = item.icon,
                    appearance = item.color,
                    isEnabled = item.isEnabled,
                    onClick = {
                        onToggleItem(item, !item.isEnabled)
                    },
                )

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}

@Composable
fun CalendarMenuSection(
    label: MenuText,
    icon: LinkIconModel,
    badge: LinkBadgeModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = theme.LocalDimensions.current
    // Padding sits after clickable, so the padded margin is clickable too; LinkIcon gets both the
    // remote icon and its fallback badge.
    SetiComponents.ListRow(
        modifier
            .clickable(onClick = onClick)
            .padding(horizontal = dimensions.spacingLarge),
        null,
        ColorOverride(Color.Transparent),
        null,
        null,
        Alignment.CenterVertically,
        null,
        { LinkIcon(icon, badge) },
        null,
        false,
        { MenuItemText(label) },
    )
}

@Composable
fun CalendarMenuItem(
    label: MenuText,
    icon: IconModel,
    appearance: CalendarAppearance,
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = theme.LocalDimensions.current
    // Same row layout as CalendarMenuSection, plus a CalendarVisibilityToggle slot fed the
    // calendar's color and enabled state; the end padding is smaller than the start padding.
    SetiComponents.ListRow(
        modifier
            .clickable(onClick = onClick)
            .padding(start = dimensions.spacingLarge, end = dimensions.spacingMedium),
        null,
        ColorOverride(Color.Transparent),
        null,
        null,
        Alignment.CenterVertically,
        null,
        { CalendarIcon(icon) },
        { CalendarVisibilityToggle(appearance, isEnabled) },
        false,
        { MenuItemText(label) },
    )
}

@Composable
fun SettingsButton(
    icon: IconSource,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = theme.LocalDimensions.current

    // Padding comes before clip and clickable, so only the inner circle inside the touch-target
    // square reacts to taps, and the button is announced as a settings button.
    SetiComponents.DescribedIcon(
        icon,
        ResourceText(R.string.accessibility_settings),
        modifier
            .size(dimensions.touchTargetSize)
            .padding(dimensions.spacingTiny)
            .clip(CircleShape)
            .clickable(role = Role.Button, onClick = onClick),
    )
}

fun createOpenFileIntent(
    context: Context,
    attachment: File,
): Intent {
    // The authority is built from the application package name plus a fixed suffix, and it must
    // match a FileProvider declared for that authority or getUriForFile throws.
    val attachmentURI: Uri = FileProvider.getUriForFile(
        context,
        context.applicationContext.packageName + ".hs.beacon" + ".attachmentsProvider",
        attachment,
    )
    var mimeType: String?
    run {
        val myMime = MimeTypeMap.getSingleton()
        // The MIME type is guessed only from the extension in the content URI, so a file without a
        // known extension gets no type here.
        mimeType =
            myMime.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(attachmentURI.toString()))
    }
    val newIntent = Intent(Intent.ACTION_VIEW)
    // setFlags replaces any earlier flags, so the read grant is added afterwards with addFlags;
    // without it the receiving app could not open the content URI.
    newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // A missing or empty type falls back to the wildcard so the intent still resolves to some
    // viewer.
    if (mimeType == null || mimeType!!.isEmpty()) {
        mimeType = "*/*"
    }
    newIntent.setDataAndType(attachmentURI, mimeType)
    return newIntent
}

// -- UTF-8 decoding --

fun isOneByte(b: Byte): Boolean = b >= 0

@Throws(InvalidProtocolBufferException::class)
fun handleTwoBytes(byte1: Byte, byte2: Byte, resultArr: CharArray, resultPos: Int) {
    // rejects overlong encodings and missing continuation bytes
    if (byte1 < -62 || isNotTrailingByte(byte2)) {
        throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
    }
    // Takes the low five bits of the lead byte and the low six of the continuation: bytes 0xC3
    // 0xA9 give (0x03 shl 6) or 0x29 = 0xE9.
    resultArr[resultPos] = (((byte1.toInt() and 0x1f) shl 6) or (byte2.toInt() and 0x3f)).toChar()
}

@Throws(InvalidProtocolBufferException::class)
fun handleThreeBytes(byte1: Byte, byte2: Byte, byte3: Byte, resultArr: CharArray, resultPos: Int) {
    // rejects overlong encodings, surrogate code points and missing continuation bytes
    if (isNotTrailingByte(byte2) ||
        byte1.toInt() == -32 && byte2 < -96 ||
        byte1.toInt() == -19 && byte2 >= -96 ||
        isNotTrailingByte(byte3)
    ) {
        throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
    }
    // Four bits from the lead and six from each continuation: 0xE2 0x82 0xAC give (0x2 shl 12) or
    // (0x02 shl 6) or 0x2C = 0x20AC.
    resultArr[resultPos] = (
        ((byte1.toInt() and 0xf) shl 12) or
            ((byte2.toInt() and 0x3f) shl 6) or
            (byte3.toInt() and 0x3f)
        ).toChar()
}

@Throws(InvalidProtocolBufferException::class)
fun handleFourBytes(byte1: Byte, byte2: Byte, byte3: Byte, byte4: Byte, resultArr: CharArray, resultPos: Int) {
    // The shift test packs the lead byte's low nibble above byte2 + 112. Lead 0xF0 passes only
    // when byte2 is at least 0x90, lead 0xF4 only when byte2 is below 0x90, 0xF1 to 0xF3 take any
    // continuation, and leads from 0xF5 up give a nonzero result.
    if (isNotTrailingByte(byte2) ||
        ((byte2 + 112) + (byte1.toInt() shl 28)) shr 30 != 0 ||
        isNotTrailingByte(byte3) ||
        isNotTrailingByte(byte4)
    ) {
        throw InvalidProtocolBufferException("Protocol message had invalid UTF-8.")
    }
    // Writes two chars, so resultArr needs room at resultPos + 1. Bytes 0xF0 0x9F 0x98 0x80 give
    // codepoint 0x1F600, then high char 0x7D + 0xD7C0 = 0xD83D and low char 0x200 + 0xDC00 =
    // 0xDE00.
    val codepoint = ((byte1.toInt() and 7) shl 18) or
        ((byte2.toInt() and 0x3f) shl 12) or
        ((byte3.toInt() and 0x3f) shl 6) or
        (byte4.toInt() and 0x3f)
    // split into a UTF-16 surrogate pair
    resultArr[resultPos] = ((codepoint ushr 10) + 55232).toChar()
    resultArr[resultPos + 1] = ((codepoint and 0x3ff) + 56320).toChar()
}

/**
 * Clamps to 0..255 without branches. Negative input: a shr 31 is all ones, so i becomes 0 and the
 * result is 0. For 300, j = 45 and k = 0, giving 255. For 100, j = -155 and k = -1, so l + 255 =
 * 100.
 */
fun clampToByte(a: Int): Int {
    val c = 255
    val i = a and (a shr 31).inv()
    val j = i - c
    val k = j shr 31
    val l = j and k
    return l + c
}

fun computeScaleFactor(
    width: Int,
    height: Int,
    dstWidth: Int,
    dstHeight: Int,
    scale: Scale,
): Double {
    // Ratios are in Double. A 200×100 source into 100×100 gives 0.5 and 1.0, so FILL returns 1.0
    // (covers the target, cropping the width) and FIT returns 0.5 (fits inside).
    val widthPercent = dstWidth / width.toDouble()
    val heightPercent = dstHeight / height.toDouble()
    return when (scale) {
        Scale.FILL -> maxOf(widthPercent, heightPercent)
        Scale.FIT -> minOf(widthPercent, heightPercent)
    }
}

/**
 * Class 2 is checked before class 1, so a value matching both yields 840; anything matching
 * neither gives 0.
 */
fun dpForWindowSizeClass(windowSizeClass: Int) = when {
    WidthSizeClass.matches(windowSizeClass, 2) -> 840f
    WidthSizeClass.matches(windowSizeClass, 1) -> 600f
    else -> 0f
}

/**
 * Both ends are computed with atStartOfDay in the zone instead of adding 24 hours, so a day with a
 * clock change correctly spans 23 or 25 hours. The end is excluded, so consecutive days never
 * overlap.
 */
fun dayRange(date: LocalDate, zone: ZoneId): OpenEndRange<Instant> {
    val start = date.atStartOfDay(zone).toInstant()
    val end = date.plusDays(1L).atStartOfDay(zone).toInstant()
    return start..<end
}

fun decrementPendingDepth() {
    // Extra calls at zero are ignored, so unmatched decrements cannot push the counter negative.
    if (pendingDepth > 0) {
        pendingDepth--
    }
}

fun requireBundleKey(bundle: Bundle, key: String) {
    // Only checks presence: a key stored with a null value still passes.
    if (!bundle.containsKey(key)) {
        throw IllegalArgumentException("Bundle must contain " + key)
    }
}
