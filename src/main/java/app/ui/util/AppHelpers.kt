/*
 * Collects small helpers and composable screen pieces behind one abstract class, with every helper
 * in its companion. The plain helpers cover min/max and clamping of numbers, packing two floats
 * into one Long and testing its halves, progressions built from T6 types, Sentry hints keyed by a
 * single string, and text, URI and view utilities. The composables all follow the same steps. They
 * build dirty flags from `changed`, call P() when nothing needs redrawing, and otherwise emit
 * their content. At the end they attach an object holding their arguments to the scope returned by
 * t(). The only shared mutable state is the static `closeIcon` cache, and `subtleBackgroundColor`
 * feeds both `ContentButton` and `CalendarDayCell`.
 */
package app.ui.util

import app.viewmodel.ActionHandler
import android.net.Uri
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.view.KeyEvent
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.zIndex
import androidx.compose.ui.n_2
import androidx.compose.ui.q_2
import androidx.glance.appwidget.protobuf.ByteString
import color.ColorValue as ColorSpec
import com.evberio.heycalendar.feature.priverio.ui.days.ExpandedStateAction
import com.evberio.heycalendar.feature.priverio.ui.grid.GridRecomposer
import com.evberio.heycalendar.feature.priverio.ui.screen.`AddButtonComposableKt$AddButton$lambda$22$$inlined$animateFloat$1`
import com.evberio.heycalendar.feature.priverio.ui.screen.CalendarGridContent
import com.evberio.heycalendar.feature.priverio.ui.screen.ComponentContent
import com.evberio.heycalendar.feature.priverio.ui.screen.EditTodoAction
import com.evberio.heycalendar.feature.priverio.ui.screen.MenuAlignment
import com.evberio.heycalendar.feature.priverio.ui.screen.MenuDivider
import com.evberio.heycalendar.feature.priverio.ui.screen.MenuEntry
import com.evberio.heycalendar.feature.priverio.ui.screen.MenuItem
import com.evberio.heycalendar.feature.priverio.ui.screen.MenuItemAction
import com.evberio.heycalendar.feature.priverio.ui.screen.AddActionComposable
import com.evberio.heycalendar.feature.priverio.ui.screen.ComposableDelegateLambda as ScreenRecomposer
import com.evberio.heycalendar.feature.heymenu.ui.MenuActionLambda as MenuButtonRecomposer
import com.evberio.heycalendar.feature.heymenu.ui.MenuGridContent
import com.evberio.heycalendar.feature.todo.ui.TodoButtonComposables
import com.evberio.heycalendar.feature.todo.ui.TodoSheetComposables
import com.evberio.heycalendar.feature.todo.ui.SectionContent as TodoSheetContent
import com.evberio.heycalendar.feature.widgets.agenda.ui.AgendaWidgetGlanceContent as AgendaRecomposer
import com.evberio.heycalendar.feature.widgets.countdowns.ui.CountdownsWidgetComposables as CountdownComposables
import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.component.SetiComponents
import com.google.android.material.snackbar.Snackbar
import app.icon.ResourceIconRep as DrawableIcon
import app.icon.UrlIconRep as IconSource
import app.icon.FallbackIcon as IconStyle
import app.icon.ComposeIconRep as VectorIcon
import io.sentry.android.core.B
import menulambdas.TodoMenuAction
import app.ui.theme.DelegatingComposable as MenuGridRecomposer
import app.ui.theme.ComposableInvoker as TodoRecomposer
import text.rep.FormattedResourceTextRep as FormattedResourceText
import text.rep.LiteralTextRep
import text.rep.StringResource as ResourceText
import text.rep.LazyValueSupplier as StateInitializer
import text.rep.SearchText as UiText
import app.theme.AppAlphas
import app.theme.ThemeColors as AppColors
import app.theme.AppDimensions
import app.theme.AppElevations
import app.theme.ThemeLocals as AppTheme
import app.theme.AppTypography
import theme.Palette
import themelambdas.ThemeRecomposer
import priverio.ui.Todo as TodoItem
import todos.EditRequest as TodoSheetState
import actions.DialogActionLambda as TodoAction
import app.ui.widget.ThemePreviews
import app.ui.widget.WidgetDimensions as WidgetStyle
import app.ui.widget.cornerRadius
import java.time.LocalDate

/**
 * Abstract base implementing ActionHandler whose subclasses supply text-field operations; every
 * helper below lives in the companion, so none of them needs an instance.
 */
abstract class AppHelpers : ActionHandler {
	abstract fun setFilters(filters: Array<InputFilter>): Array<InputFilter>
	abstract fun isSingleLine(): Boolean
	abstract fun setSingleLine(singleLine: Boolean)
	abstract fun setCursorVisible(visible: Boolean)
	abstract fun applyTransformationMethod(transformer: TransformationMethod): TransformationMethod
	companion object {
		@JvmField
		var cachedVectorA: androidx.compose.ui.graphics.vector.f_2? = null
		/**
		 * Filled by getCloseIcon on its first call and returned unchanged afterwards; null means
		 * the icon has not been built yet.
		 */
		@JvmField
		var closeIcon: androidx.compose.ui.graphics.vector.f_2? = null
		@JvmField
		var cachedVectorC: androidx.compose.ui.graphics.vector.f_2? = null
		@JvmField
		var cachedVectorD: androidx.compose.ui.graphics.vector.f_2? = null

		/**
		 * The walk happens only when a connection exists and the editor info has no hint text. It
		 * starts at the view's parent and climbs while each parent is a View, stopping at the
		 * first null or non-View parent.
		 */
		@JvmStatic
		fun walkViewParents(
			connection: InputConnection?,
			outAttrs: EditorInfo,
			view: TextView
		) {
			if (connection != null && outAttrs.hintText == null) {
				var parent: ViewParent? = view.parent
				while (parent is View) {
					parent = parent.parent
				}
			}
		}

		/**
		 * Does nothing when either argument is null, so callers can pass nullable values straight
		 * through; otherwise the message is shown with Snackbar.LENGTH_LONG.
		 */
		@JvmStatic
		fun showSnackbar(view: View?, message: String?) {
			if (view != null && message != null) {
				Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
			}
		}

		/**
		 * Reads the entry under the type-check key from hint.a while holding hint's monitor, so it
		 * cannot interleave with other code synchronizing on the same hint; an absent key yields
		 * null.
		 */
		@JvmStatic
		fun getTypeCheckHint(hint: io.sentry.t_2): Any? {
			synchronized(hint) {
				return hint.a["sentry:typeCheckHint"]
			}
		}

		/**
		 * A null callback gives null. Otherwise the canonical name is preferred, but Java reports
		 * it as null for anonymous and local classes, and then the simple name is returned
		 * instead.
		 */
		@JvmStatic
		fun getClassName(callback: KeyEvent.Callback?): String? {
			if (callback == null) {
				return null
			}
			val canonicalName = callback.javaClass.canonicalName
			if (canonicalName != null) {
				return canonicalName
			}
			return callback.javaClass.simpleName
		}

		/**
		 * Returns a unless b is strictly greater, so ties and unordered inputs keep a. For
		 * example, maxFloat(NaN, 1f) is NaN, maxFloat(1f, NaN) is 1f, and maxFloat(-0f, 0f) is
		 * -0f.
		 */
		@JvmStatic
		fun maxFloat(a: Float, b: Float): Float = if (a < b) b else a
		@JvmStatic
		fun maxLong(a: Long, b: Long): Long = if (a < b) b else a
		/**
		 * Mirror of maxFloat: returns a unless b is strictly smaller, so equal or NaN comparisons
		 * keep the first argument.
		 */
		@JvmStatic
		fun minFloat(a: Float, b: Float): Float =	if (a > b) b else a
		@JvmStatic
		fun minLong(a: Long, b: Long): Long = if (a > b) b else a

		/**
		 * Puts the raw bits of val1 in the upper 32 bits and those of val2 in the lower 32; raw
		 * bits keep NaN payloads as they are.
		 */
		@JvmStatic
		fun packFloats(val1: Float, val2: Float): Long {
			val v1 = java.lang.Float.floatToRawIntBits(val1)
			val v2 = java.lang.Float.floatToRawIntBits(val2)
			// The mask on v2 is required because a negative float has a negative bit pattern.
			// toLong would sign-extend it, filling the upper half with ones and erasing v1 in the
			// OR.
			val result = (v1.toLong() shl 32) or (v2.toLong() and 0xffffffffL)
			return result
		}
		/**
		 * Gives the same Long as packFloats for every input; only the point where the values are
		 * widened differs.
		 */
		@JvmStatic
		fun packFloatsAlt(val1: Float, val2: Float): Long {
			val v1 = java.lang.Float.floatToRawIntBits(val1).toLong()
			val v2 = java.lang.Float.floatToRawIntBits(val2).toLong()
			return (v1 shl 32) or (v2 and 0x0000_0000_FFFF_FFFFL)
		}

		/**
		 * True when the stored type-check value is neither a d_2 nor a b_2 instance, and true
		 * whenever it is a B instance. A null value fails all three isInstance tests and so gives
		 * true. getTypeCheckHint runs once per test, taking the lock each time.
		 */
		@JvmStatic
		fun shouldSkipHint(hint: io.sentry.t_2): Boolean {
			return (!io.sentry.hints.d_2::class.java.isInstance(
				getTypeCheckHint(
					hint
				)
			) && !io.sentry.hints.b_2::class.java.isInstance(
				getTypeCheckHint(
					hint
				)
			)) || B::class.java.isInstance(
				getTypeCheckHint(
					hint
				)
			)
		}

		/**
		 * Compares the Boolean read under the hybrid-SDK key with Boolean.TRUE, so a missing or
		 * false entry both yield false instead of null.
		 */
		@JvmStatic
		fun isFromHybridSdk(hint: io.sentry.t_2): Boolean {
			return java.lang.Boolean.TRUE == hint.b(
				java.lang.Boolean::class.java,
				"sentry:isFromHybridSdk"
			)
		}

		/**
		 * True only when the stored type-check value is an instance of c; a null value never
		 * matches any class.
		 */
		@JvmStatic
		fun hasTypeCheckHint(hint: io.sentry.t_2, c: Class<*>): Boolean {
			val typeCheckHint = getTypeCheckHint(hint)
			return c.isInstance(typeCheckHint)
		}

		/**
		 * Builds a fresh hint and hands the value to c under the same key string that
		 * getTypeCheckHint reads.
		 */
		@JvmStatic
		fun createTypeCheckHint(typeCheckHint: Any?): io.sentry.t_2 {
			val hint = io.sentry.t_2()
			hint.c("sentry:typeCheckHint", typeCheckHint)
			return hint
		}

		/**
		 * Formats the bounds in half-open notation: (5, 5) gives "Random range is empty: [5, 5)."
		 */
		@JvmStatic
		fun randomRangeEmptyMessage(from: Number, until: Number) = "Random range is empty: [$from, $until)."

		/**
		 * Treats packed as two 32-bit float halves, as laid out by packFloats. Masking and then
		 * XOR with the same mask turns a half into zero exactly when all eight exponent bits are
		 * set, which IEEE 754 single precision uses for infinity and NaN.
		 */
		@JvmStatic
		fun isNaNPacked(packed: Long): Boolean {
			val a = (packed and 0x7F800000_7F800000L) xor 0x7F800000_7F800000L
			// ANDing ~a with a minus one in each half leaves a half's top bit set only if some
			// half of a was zero. So the result is true only when neither half is infinite or NaN:
			// packing 1f and 2f gives true, while any infinite or NaN half gives false.
			return (a.inv() and (a - 0x00000001_00000001L) and -0x7FFFFFFF_80000000L) == 0L
		}

		/**
		 * Clears the sign bit of both halves before comparing with a fixed constant, so inputs
		 * differing only in those two bits give the same answer; isUnspecifiedPacked returns the
		 * opposite for every input.
		 */
		@JvmStatic
		fun isSpecifiedPacked(packed: Long): Boolean {
			return (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
		}

		@JvmStatic
		fun isUnspecifiedPacked(packed: Long): Boolean {
			return (packed and 0x7fffffff7fffffffL) == 9205357640488583168L
		}

		@JvmStatic
		fun valuesEqual(first: Int, second: Int): Boolean {
			return first == second
		}

		/**
		 * A null bound leaves that side open. When both bounds are present, min above max throws
		 * before value is examined; with only one bound there is nothing to check. For example,
		 * (5, 7, null) gives 7, (5, null, 3) gives 3 and (5, null, null) gives 5.
		 */
		@JvmStatic
		fun coerceInNullable(value: Int, min: Int?, max: Int?): Comparable<Int> {
			if (min !== null && max !== null) {
				if (min > max) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
				if (value < min) return min
				if (value > max) return max
			} else {
				if (min !== null && value < min) return min
				if (max !== null && value > max) return max
			}
			return value
		}

		/**
		 * Hands the receiver and the argument to T6.e_2 in that order without comparing them, so a
		 * start above the end is not rejected here.
		 */
		@JvmStatic
		fun Comparable<*>.rangeToClosed(that: Comparable<*>): T6.e_2 {
			return T6.e_2(this, that)
		}

		/**
		 * Like rangeToClosed but typed on T, again with no ordering check between this and other.
		 */
		@JvmStatic
		fun <T : Comparable<T>> T.rangeToHalfOpen(other: T): T6.d_2<T> {
			return T6.d_2(this, other)
		}

		/**
		 * checkStepPositive throws unless step is above zero. The step then takes the receiver's
		 * direction: when c is zero or negative it is negated, so step 3 with c = -1 becomes -3,
		 * while a and b are reused unchanged.
		 */
		@JvmStatic
		fun T6.h_2.stepProgression(step: Int): T6.f_2 {
			checkStepPositive(step > 0, step)
			val signedStep = if (c <= 0) -step else step
			return T6.f_2(a, b, signedStep)
		}

		/**
		 * Swaps a and b and negates c, so (1, 10, 2) becomes (10, 1, -2); negating Int.MIN_VALUE
		 * wraps back to Int.MIN_VALUE in Kotlin.
		 */
		@JvmStatic
		fun reverseProgression(range: T6.h_2): T6.f_2 {
			val negatedStep = -range.c
			return T6.f_2(range.b, range.a, negatedStep)
		}

		/**
		 * Wraps action in D1.b_2, passes it to the receiver's d and returns d's result.
		 */
		@JvmStatic
		fun androidx.glance.m_2.withClickAction(action: androidx.glance.appwidget.action.e_2): androidx.glance.m_2 {
			return d(D1.b_2(action))
		}

		/**
		 * Builds (this, other - 1, 1), so 3.downToProgression(7) gives (3, 6, 1) and other itself
		 * is excluded. When other is Int.MIN_VALUE, the shared T6.h_2.d is returned instead,
		 * because other - 1 would overflow to Int.MAX_VALUE.
		 */
		@JvmStatic
		fun Int.downToProgression(other: Int): T6.h_2 {
			if (other <= Int.MIN_VALUE) {
				return T6.h_2.d
			}
			return T6.h_2(this, other - 1, 1)
		}

		/**
		 * Callers pass the outcome of their own test together with the step; a false outcome
		 * throws IllegalArgumentException naming that step.
		 */
		@JvmStatic
		fun checkStepPositive(isPositive: Boolean, step: Number) {
			if (!isPositive) {
				throw IllegalArgumentException("Step must be positive, was: $step.")
			}
		}

		/**
		 * Tests i against 2 first and then against 1, returning 900f or 480f for the first match.
		 * If both tests hold, the earlier one decides; 0f is returned when neither does.
		 */
		@JvmStatic
		fun getWindowMaxWidthDp(i: Int): Float {
			return when {
				Q.a_2.b(i, 2) -> 900f
				Q.a_2.b(i, 1) -> 480f
				else -> 0f
			}
		}
		/**
		 * require throws IllegalArgumentException when minimum exceeds maximum, and also when
		 * either bound is NaN, since NaN fails <=. The lower bound is tested first: (15.0, 0.0,
		 * 10.0) gives 10.0, and a NaN v fails both comparisons and comes back unchanged.
		 */
		@JvmStatic
		fun coerceInDouble(v: Double, minimum: Double, maximum: Double): Double {
			require(minimum <= maximum) { "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum." }
			return if (v < minimum) minimum else if (v > maximum) maximum else v
		}
		/**
		 * Same rules as coerceInDouble for Float, including NaN handling for both the bounds and
		 * the value.
		 */
		@JvmStatic
		fun coerceInFloat(v: Float, minimum: Float, maximum: Float): Float {
			require(minimum <= maximum) { "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum." }
			return if (v < minimum) minimum else if (v > maximum) maximum else v
		}
		/**
		 * Clamps with the lower bound tested first: (-4, 0, 10) gives 0, (7, 0, 10) gives 7 and
		 * (12, 0, 10) gives 10.
		 */
		@JvmStatic
		fun coerceInInt(v: Int, minimum: Int, maximum: Int): Int {
			require(minimum <= maximum) { "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum." }
			return if (v < minimum) minimum else if (v > maximum) maximum else v
		}
		/**
		 * Ranges of type T6.b_2 are handed to coerceInFloatingRange with v boxed, and the result
		 * is cast back to Int. Any other range must be non-empty, and v is then clamped between
		 * range.a() and range.c(): with bounds 1 and 5, 9 gives 5 and 0 gives 1.
		 */
		@JvmStatic
		fun coerceInRange(v: Int, range: T6.c_2): Int {
			if (range is T6.b_2) {
				return (coerceInFloatingRange(v, range) as Number).toInt()
			}
			if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
			var result = v
			if (result < (range.a() as Number).toInt()) {
				result = (range.a() as Number).toInt()
			} else if (result > (range.c() as Number).toInt()) {
				result = (range.c() as Number).toInt()
			}
			return result
		}
		/**
		 * Casts the range to T6.a_2, so a T6.b_2 that is not also a T6.a_2 fails with
		 * ClassCastException. A value moves to start only when b(v, start) holds and b(start, v)
		 * does not, and to end by the mirror test. A value for which b holds both ways is left
		 * where it is.
		 */
		@JvmStatic
		fun coerceInFloatingRange(v: Comparable<*>, range: T6.b_2): Comparable<*> {
			val floatRange = range as T6.a_2
			if (floatRange.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
			var result: Comparable<*> = v
			val start = floatRange.a
			if (floatRange.b(result, start) && !floatRange.b(start, result)) {
				result = start
			} else {
				// Here b is read as a property, separate from the two-argument b used as the
				// comparison just above; Kotlin allows a property and a function to share a name.
				val end = floatRange.b
				if (floatRange.b(end, result) && !floatRange.b(result, end)) {
					result = end
				}
			}
			return result
		}
		/**
		 * Same contract as coerceInInt for Long: an empty range throws, and the lower bound is
		 * tested first.
		 */
		@JvmStatic
		fun coerceInLong(v: Long, minimum: Long, maximum: Long): Long {
			require(minimum <= maximum) { "Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum." }
			return if (v < minimum) minimum else if (v > maximum) maximum else v
		}
		/**
		 * Returns minimumValue only when v compares strictly below it; an equal v is returned as
		 * itself.
		 */
		@JvmStatic
		fun <T : Comparable<T>> coerceAtLeast(v: T, minimumValue: T): T {
			return if (v < minimumValue) minimumValue else v
		}

		/**
		 * Renders bytes as a quoted-literal style string. Seven control bytes plus the single
		 * quote, double quote and backslash get letter escapes, other printable ASCII from 32 to
		 * 126 is copied, and every other byte becomes a backslash and three octal digits. The
		 * builder starts at input size and grows as escapes are added.
		 */
		@JvmStatic
		fun escapeByteString(input: ByteString): String =
			buildString(input.size()) {
				for (i in 0 until input.size()) {
					// byteAt returns a signed Byte, so toInt gives -128 to -1 for bytes 0x80 and
					// above; these match no case and fall outside 32..126, so they reach the octal
					// branch.
					when (val c = input.byteAt(i).toInt()) {
						7 -> append("\\a")
						8 -> append("\\b")
						9 -> append("\\t")
						10 -> append("\\n")
						11 -> append("\\v")
						12 -> append("\\f")
						13 -> append("\\r")
						39 -> append("\\\'")
						34 -> append("\\\"")
						92 -> append("\\\\")
						else -> {
							if (c in 32..126) {
								append(c.toChar())
							} else {
								// Non-printable bytes are written as three-digit octal escapes
								append('\\')
								// The first digit keeps two bits and the others three, which
								// together cover eight bits. Shifting with ushr and then masking
								// still reads the byte's own bits when c is negative: byte 200 (c
								// = -56) gives \310, byte 0xFF gives \377 and byte 0 gives \000.
								append('0' + ((c ushr 6) and 3))
								append('0' + ((c ushr 3) and 7))
								append('0' + (c and 7))
							}
						}
					}
				}
			}

		/**
		 * Literals sit on the left of each equals call, so a null uri, scheme or authority yields
		 * false instead of throwing.
		 */
		@JvmStatic
		fun isMediaStoreUri(uri: Uri?): Boolean {
			return uri != null && "content" == uri.scheme && "media" == uri.authority
		}

		/**
		 * Copies T7.a_2.b into a local once, so the null check and the return see the same read;
		 * null throws IllegalStateException with the not-started message.
		 */
		@JvmStatic
		fun getKoinApplication(): R7.a_2 {
			val koin = T7.a_2.b
			if (koin == null) {
				throw IllegalStateException("KoinApplication has not been started")
			}
			return koin
		}

		/**
		 * Returns the cached closeIcon when set. Otherwise it builds a 24 by 24 vector named
		 * Filled.Close, stores it in closeIcon and returns it, so later calls get the same
		 * instance.
		 */
		@JvmStatic
		fun getCloseIcon(): androidx.compose.ui.graphics.vector.f_2 {
			val cached = closeIcon
			if (cached != null) {
				return cached
			}
			val builder = androidx.compose.ui.graphics.vector.e_2(
				"Filled.Close", 24.0f,
				24.0f, 24.0f, 24.0f, 0L, 0, false, 96
			)
			val fill = androidx.compose.ui.graphics.Z_2(androidx.compose.ui.graphics.u_2.b)
			val path = G2.c_2(4, false)
			// The path moves to (19, 6.41) and draws lines through eleven more points tracing an X
			// whose arms cross at (12, 12) and reach 5 and 19 on each axis; c() then closes the
			// outline.
			path.p(19.0f, 6.41f)
			path.l(17.59f, 5.0f)
			path.l(12.0f, 10.59f)
			path.l(6.41f, 5.0f)
			path.l(5.0f, 6.41f)
			path.l(10.59f, 12.0f)
			path.l(5.0f, 17.59f)
			path.l(6.41f, 19.0f)
			path.l(12.0f, 13.41f)
			path.l(17.59f, 19.0f)
			path.l(19.0f, 17.59f)
			path.l(13.41f, 12.0f)
			path.c()
			androidx.compose.ui.graphics.vector.e_2.a(builder, path.a, fill)
			val icon = builder.b()
			closeIcon = icon
			return icon
		}

		/** Primary color at the theme's emphasis alpha, composited over the background. */
		@JvmStatic
		fun subtleBackgroundColor(composer: k_2): Long {
			// LocalColors is read through the composer twice, once for primary and once for
			// background; ContentButton and CalendarDayCell both use the resulting colour as their
			// resting background.
			val localColors = AppTheme.LocalColors
			val composerImpl = composer as o_2
			val primary = (composerImpl.k(localColors) as AppColors).primary
			return androidx.compose.ui.graphics.C_2.m(
				androidx.compose.ui.graphics.u_2.b((composerImpl.k(AppTheme.LocalAlphas) as AppAlphas).emphasis, primary),
				(composerImpl.k(localColors) as AppColors).background
			)
		}

		@JvmStatic
		fun ContentButton(onClick: N6.a_2, modifier: q_2?, composer: k_2, changed: Int) {
			var currentModifier = modifier
			val composerImpl = composer as o_2
			composerImpl.Y(-2038140647)
			// Each argument owns a three-bit slot in the flags, where slot i covers bits 3i+1 to
			// 3i+3 and bit 0 stands apart. When the caller left a slot's two low bits at zero, the
			// slot gets 4 if h or f returns true and 2 otherwise; a slot the caller already filled
			// keeps its bits. OR-ing 0x30 fills the modifier slot, so the modifier is never
			// compared.
			val dirty = (if ((changed and 6) == 0) (if (composerImpl.h(onClick)) 4 else 2) or changed else changed) or 0x30
			// 0x13 picks bit 0 and the low bit of both slots, and 18 requires bit 0 clear with
			// both low bits set. If h(onClick) is false, dirty becomes 2 | 0x30 and the masked
			// value is 18, so P() is called whenever B() also returns true.
			if ((dirty and 0x13) == 18 && composerImpl.B()) {
				composerImpl.P()
			} else {
				// The incoming modifier survives only on the P() path; when drawing, n_2.a
				// replaces it, and whichever value currentModifier ends with is what the scope
				// object receives.
				currentModifier = n_2.a
				val background = subtleBackgroundColor(composerImpl)
				val backgroundColor = ColorSpec(background)
				val contentColor = (composerImpl.k(AppTheme.LocalColors) as AppColors).secondaryContent
				// Flags are remapped for the callee: (dirty and 0xe) carries onClick's slot and
				// (dirty and 0x70) carries the modifier's slot into the same positions, since both
				// are the callee's first two arguments.
				SetiComponents.FilledIconButton(
					onClick, currentModifier, backgroundColor, null, ColorSpec(contentColor), null, false,
					TodoButtonComposables.content, composerImpl,
					(dirty and 0xe) or 0xc00000 or (dirty and 0x70), 104
				)
			}
			// When t() yields a scope, its d receives a ScreenRecomposer holding the original
			// changed value, the tag 3 and the same arguments.
			val scope = composerImpl.t()
			if (scope != null) {
				scope.d = ScreenRecomposer(changed, 3, onClick, currentModifier)
			}
		}

		@JvmStatic
		fun FloatingAddMenu(
			menuAlignment: MenuAlignment,
			onAddEvent: N6.a_2,
			onAddTodo: N6.a_2,
			onShowJournal: N6.a_2,
			modifier: q_2?,
			composer: k_2,
			changed: Int
		) {
			val composerImpl = composer as o_2
			composerImpl.Y(395052263)
			// Slots are menuAlignment (compared by f) and then the three callbacks (compared by
			// h), in bits 1 to 12; OR-ing 0x6000 fills the modifier slot.
			var dirty = if ((changed and 6) == 0) (if (composerImpl.f(menuAlignment)) 4 else 2) or changed else changed
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composerImpl.h(onAddEvent)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composerImpl.h(onAddTodo)) 256 else 128)
			}
			// Skipping needs 0x2493 masked to 9362, meaning bit 0 is clear and all five slots hold
			// their low bit. When nothing differs, the four argument slots hold 2, 16, 128 and
			// 1024, which sum to 1170; adding the forced 0x6000 and masking gives 1170 + 8192 =
			// 9362.
			val dirtyAll = (if ((changed and 0xc00) == 0) dirty or (if (composerImpl.h(onShowJournal)) 2048 else 1024) else dirty) or 0x6000
			val resultModifier: q_2?
			if ((dirtyAll and 0x2493) == 9362 && composerImpl.B()) {
				composerImpl.P()
				resultModifier = modifier
			} else {
				val defaultModifier = n_2.a
				// The initializer object is made once, when K() still returns the empty marker
				// j_2.a, and is then reused. It is passed with an empty inputs array to
				// saveable.a_2.d, whose result is the expanded holder read with getValue.
				val inputs = arrayOf<Any?>()
				composerImpl.W(-1488697333)
				var initial = composerImpl.K()
				val empty = androidx.compose.runtime.j_2.a
				if (initial === empty) {
					initial = StateInitializer(17)
					composerImpl.g0(initial)
				}
				val initializer = initial as N6.a_2
				composerImpl.q(false)
				val expanded = androidx.compose.runtime.saveable.a_2.d(inputs, null, null, initializer, composerImpl, 3072, 6) as androidx.compose.runtime.e0_2<Any?>
				val eventText = ResourceText(R.string.add_menu_event)
				val eventIcon = DrawableIcon(R.drawable.ic_calendar_add)
				composerImpl.W(-1488690622)
				// Each entry's action is rebuilt only when its callback's slot holds 4 (32 for
				// onAddEvent, 256 for onAddTodo, 2048 for onShowJournal) or f(expanded) is true.
				// Otherwise the object returned by K() is reused.
				val eventChanged = ((dirtyAll and 0x70) == 32) or composerImpl.f(expanded)
				var eventAction = composerImpl.K()
				if (eventChanged || eventAction === empty) {
					eventAction = MenuItemAction(onAddEvent, expanded, 0)
					composerImpl.g0(eventAction)
				}
				val onEvent = eventAction as N6.a_2
				composerImpl.q(false)
				val eventItem = MenuItem(eventText, eventIcon, onEvent)
				val todoText = ResourceText(R.string.add_menu_todo)
				val todoIcon = DrawableIcon(R.drawable.ic_todo_add)
				composerImpl.W(-1488682079)
				val todoChanged = composerImpl.f(expanded) or ((dirtyAll and 0x380) == 256)
				var todoAction = composerImpl.K()
				if (todoChanged || todoAction === empty) {
					todoAction = MenuItemAction(onAddTodo, expanded, 1)
					composerImpl.g0(todoAction)
				}
				val onTodo = todoAction as N6.a_2
				composerImpl.q(false)
				val todoItem = MenuItem(todoText, todoIcon, onTodo)
				val journalText = ResourceText(R.string.add_menu_journal)
				val journalIcon = DrawableIcon(R.drawable.ic_journal_edit)
				composerImpl.W(-1488674171)
				val journalChanged = ((dirtyAll and 0x1c00) == 2048) or composerImpl.f(expanded)
				var journalAction = composerImpl.K()
				if (journalChanged || journalAction === empty) {
					journalAction = MenuItemAction(onShowJournal, expanded, 2)
					composerImpl.g0(journalAction)
				}
				val onJournal = journalAction as N6.a_2
				composerImpl.q(false)
				val journalItem = MenuItem(journalText, journalIcon, onJournal)
				var entries: List<MenuEntry> = listOf(eventItem, MenuDivider, todoItem, journalItem)
				if (menuAlignment == MenuAlignment.Bottom) {
					entries = entries.reversed()
				}
				// Every layout node in these helpers is emitted in the same order. a0() is called
				// first, then either l(constructor) when O is set or j0() otherwise. After that,
				// d0 applies the measure policy (g_2.g), then the locals (g_2.f), the key hash
				// when needed, and finally the modifier (g_2.d).
				val boxPolicy = androidx.compose.foundation.layout.m_2.e(androidx.compose.ui.b_2.a, false)
				val keyHash = composerImpl.P
				val localMap = composerImpl.m()
				val nodeModifier = androidx.compose.ui.a_2.d(composerImpl, defaultModifier)
				val constructor = androidx.compose.ui.node.g_2.b
				composerImpl.a0()
				if (composerImpl.O) {
					composerImpl.l(constructor)
				} else {
					composerImpl.j0()
				}
				androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.g, composerImpl, boxPolicy)
				androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.f, composerImpl, localMap)
				val setKeyHash = androidx.compose.ui.node.g_2.i
				// The key hash is passed on only when O is set or K() returns a value other than
				// the current hash P.
				if (composerImpl.O || composerImpl.K() != keyHash) {
					A.v_2.z(keyHash, composerImpl, keyHash, setKeyHash)
				}
				androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.d, composerImpl, nodeModifier)
				composerImpl.W(672856679)
				val toggleChanged = composerImpl.f(expanded)
				var toggleAction = composerImpl.K()
				// The button's click action wraps the expanded holder with tag 2 and is rebuilt
				// only when f(expanded) reports a change.
				if (toggleChanged || toggleAction === empty) {
					toggleAction = ExpandedStateAction(expanded, 2)
					composerImpl.g0(toggleAction)
				}
				val onToggle = toggleAction as N6.a_2
				composerImpl.q(false)
				val buttonColor = (composerImpl.k(AppTheme.LocalColors) as AppColors).actionButton
				SetiComponents.FloatingActionButton(
					onToggle, null, ColorSpec(buttonColor), null, false,
					AddActionComposable.addAction, composerImpl, 196608, 26
				)
				val isExpanded = expanded.getValue() as Boolean
				val transition = androidx.compose.animation.core.c0_2.e(isExpanded, null, composerImpl, 0, 2)
				// Alpha is 1 when the transition's current or target state is expanded and 0
				// otherwise. Both values are computed inside separate W/q(false) pairs that share
				// the same key.
				val alphaSpec: N6.o_2 = `AddButtonComposableKt$AddButton$lambda$22$$inlined$animateFloat$1`.INSTANCE
				val converter = androidx.compose.animation.core.g0_2.a
				val currentExpanded = transition.c() as Boolean
				composerImpl.W(832665901)
				val currentAlpha = if (currentExpanded) 1.0f else 0.0f
				composerImpl.q(false)
				val targetState = transition.d
				val targetExpanded = targetState.getValue() as Boolean
				composerImpl.W(832665901)
				val targetAlpha = if (targetExpanded) 1.0f else 0.0f
				composerImpl.q(false)
				val alpha = androidx.compose.animation.core.c0_2.c(
					transition, currentAlpha, targetAlpha,
					alphaSpec.invoke(transition.f(), composerImpl, 0) as androidx.compose.animation.core.x_2,
					converter, composerImpl, 0
				)
				val currentScaleExpanded = transition.c() as Boolean
				composerImpl.W(680307993)
				// Scale follows the same rule with 0.33 for collapsed, and its spec is built from
				// 0.5f and 1500f rather than taken from alphaSpec.
				val currentScale = if (currentScaleExpanded) 1.0f else 0.33f
				composerImpl.q(false)
				val targetScaleExpanded = targetState.getValue() as Boolean
				composerImpl.W(680307993)
				val targetScale = if (!targetScaleExpanded) 0.33f else 1.0f
				composerImpl.q(false)
				composerImpl.W(865258398)
				val scaleSpec = androidx.compose.animation.core.b_2.s(0.5f, 1500.0f, null, 4)
				composerImpl.q(false)
				val scale = androidx.compose.animation.core.c0_2.c(transition, currentScale, targetScale, scaleSpec, converter, composerImpl, 0)
				composerImpl.W(672877972)
				// The holder is made from alpha only while K() returns the empty marker, so later
				// compositions keep the holder created on the first pass.
				var visibleState = composerImpl.K()
				if (visibleState === empty) {
					visibleState = androidx.compose.runtime.p_2.J(coil.compose.i_2(alpha, 5))
					composerImpl.g0(visibleState)
				}
				val menuVisible = visibleState as androidx.compose.runtime.P0_2<*>
				composerImpl.q(false)
				composerImpl.W(672881755)
				// The dismiss action and the popup exist only while menuVisible reads true. They
				// are wrapped in the W(672881755) group, which closes at q(false) below whether or
				// not the branch runs.
				if (menuVisible.getValue() as Boolean) {
					composerImpl.W(672882664)
					val dismissChanged = composerImpl.f(expanded)
					var dismissAction = composerImpl.K()
					if (dismissChanged || dismissAction === empty) {
						dismissAction = ExpandedStateAction(expanded, 3)
						composerImpl.g0(dismissAction)
					}
					val onDismiss = dismissAction as N6.a_2
					composerImpl.q(false)
					// The when statement must cover both MenuAlignment values, so adding an
					// alignment requires a new arm here.
					val popupAlignment: androidx.compose.ui.j_2 = when (menuAlignment) {
						MenuAlignment.Top -> androidx.compose.ui.b_2.b
						MenuAlignment.Bottom -> androidx.compose.ui.b_2.h
					}
					SetiComponents.DropdownPopup(
						onDismiss, popupAlignment, 0L,
						androidx.compose.runtime.internal.b_2.c(305149679, CalendarGridContent(alpha, scale, entries, 1), composerImpl),
						composerImpl, 3072
					)
				}
				// Closes the menu-visibility group with q(false) and then the a0() node with
				// q(true). Every W(...) in these helpers is matched by a q(false), and every a0()
				// by a q(true).
				composerImpl.q(false)
				composerImpl.q(true)
				resultModifier = defaultModifier
			}
			// Passes the original arguments, the changed value, resultModifier and the tag 0 to
			// ComponentContent on the scope's d.
			val scope = composerImpl.t()
			if (scope != null) {
				scope.d = ComponentContent(menuAlignment, onAddEvent, onAddTodo, onShowJournal, resultModifier, changed, 0)
			}
		}

		/**
		 * Draws one menu entry as a full-width, minimum-height clickable row whose icon and text
		 * come from item, and whose onClick runs item.onClick. The skip test matches
		 * ContentButton's, with f(item) filling the first slot.
		 */
		@JvmStatic
		fun AddMenuItem(item: MenuItem, modifier: q_2?, composer: k_2, changed: Int) {
			val composerImpl = composer as o_2
			composerImpl.Y(-691496109)
			val resultModifier: q_2?
			if ((((if ((changed and 6) == 0) (if (composerImpl.f(item)) 4 else 2) or changed else changed) or 0x30) and 0x13) == 18 && composerImpl.B()) {
				composerImpl.P()
				resultModifier = modifier
			} else {
				resultModifier = n_2.a
				val localDimensions = AppTheme.LocalDimensions
				// spacingMedium is used both as the gap between icon and text and as the row's
				// first padding value, with spacingSmall as the second.
				val spacing = androidx.compose.foundation.layout.i_2.g((composerImpl.k(localDimensions) as AppDimensions).spacingMedium)
				val centerVertically = androidx.compose.ui.b_2.k
				val sized = androidx.compose.foundation.layout.n0_2.g(
					androidx.compose.foundation.layout.n0_2.d(resultModifier, 1.0f),
					J0.g_2.b((composerImpl.k(localDimensions) as AppDimensions).minRowHeight), 0.0f, 2
				)
				val onClick = item.onClick
				val rowModifier = androidx.compose.foundation.layout.c_2.x(
					androidx.compose.foundation.d_2.j(sized, false, null, androidx.compose.ui.semantics.h_2(0), onClick, 3),
					(composerImpl.k(localDimensions) as AppDimensions).spacingMedium,
					(composerImpl.k(localDimensions) as AppDimensions).spacingSmall
				)
				val rowPolicy = androidx.compose.foundation.layout.i0_2.b(spacing, centerVertically, composerImpl, 48)
				val keyHash = composerImpl.P
				val localMap = composerImpl.m()
				val nodeModifier = androidx.compose.ui.a_2.d(composerImpl, rowModifier)
				val constructor = androidx.compose.ui.node.g_2.b
				composerImpl.a0()
				if (composerImpl.O) {
					composerImpl.l(constructor)
				} else {
					composerImpl.j0()
				}
				androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.g, composerImpl, rowPolicy)
				androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.f, composerImpl, localMap)
				val setKeyHash = androidx.compose.ui.node.g_2.i
				if (composerImpl.O || composerImpl.K() != keyHash) {
					A.v_2.z(keyHash, composerImpl, keyHash, setKeyHash)
				}
				androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.d, composerImpl, nodeModifier)
				// The icon is emitted before the text inside the row node, so it appears first in
				// the row.
				SetiComponents.Icon(item.icon, null, null, null, null, null, null, null, composerImpl, 48, 252)
				SetiComponents.Text(item.text, null, null, null, 0, 0, 0, null, composerImpl, 0, 254)
				composerImpl.q(true)
			}
			// GridRecomposer receives changed, the tag 2, item and whichever modifier this call
			// ended with.
			val scope = composerImpl.t()
			if (scope != null) {
				scope.d = GridRecomposer(changed, 2, item, resultModifier)
			}
		}

		/**
		 * Fills the widget with a rounded box whose background comes from the Glance colour
		 * providers and whose corner radius is read from ThemePreviews.lightProvider;
		 * CountdownComposables.content is placed inside. Skipping needs only the single modifier
		 * slot to read 2 with bit 0 clear, which gives the value 2 after masking with 3.
		 */
		@JvmStatic
		fun CountdownWidgetContent(modifier: androidx.glance.m_2, composer: k_2, changed: Int) {
			val composerImpl = composer as o_2
			composerImpl.Y(-226943398)
			if (((if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed) and 3) == 2 && composerImpl.B()) {
				composerImpl.P()
			} else {
				val contentAlignment = androidx.glance.layout.c_2.e
				androidx.glance.layout.d_2.a(
					androidx.glance.appwidget.m_2.i(
						androidx.glance.n_2.c(androidx.glance.k_2.a, G1.a_2(composerImpl.k(androidx.glance.f_2.e) as androidx.glance.color.ColorProviders).x),
						(composerImpl.k(ThemePreviews.lightProvider) as WidgetStyle).cornerRadius.value
					).d(modifier),
					contentAlignment, CountdownComposables.content, composerImpl, 384, 0
				)
			}
			val scope = composerImpl.t()
			if (scope != null) {
				scope.d = AgendaRecomposer(modifier, changed, 1)
			}
		}

		@JvmStatic
		fun ThemedContent(content: androidx.compose.runtime.internal.a_2, composer: k_2, changed: Int) {
			val composerImpl = composer as o_2
			composerImpl.Y(-1420419327)
			val dirty = if ((changed and 6) == 0) (if (composerImpl.h(content)) 4 else 2) or changed else changed
			if ((dirty and 3) == 2 && composerImpl.B()) {
				composerImpl.P()
			} else {
				// The copy starts from g_2.k(), and its remaining colour arguments are a mix of
				// zeros, Palette colours and single properties from separate g_2.C() results. The
				// copy, together with a fixed AppAlphas set, is then provided around content.
				val baseColors = android.support.v4.media.session.g_2.k()
				val neutral = Palette.neutral
				val accent = Palette.accent
				val dark = Palette.dark
				val checkboxColors = android.support.v4.media.session.g_2.C()
				val secondCheckboxColors = android.support.v4.media.session.g_2.C()
				val dividerColors = android.support.v4.media.session.g_2.C()
				val borderColors = android.support.v4.media.session.g_2.C()
				val shadowColors = android.support.v4.media.session.g_2.C()
				val linkColors = android.support.v4.media.session.g_2.C()
				val selectionColors = android.support.v4.media.session.g_2.C()
				val overlayColors = android.support.v4.media.session.g_2.C()
				val scrimColors = android.support.v4.media.session.g_2.C()
				val badgeColors = android.support.v4.media.session.g_2.C()
				val outlineColors = android.support.v4.media.session.g_2.C()
				val successColors = android.support.v4.media.session.g_2.C()
				val warningColors = android.support.v4.media.session.g_2.C()
				val errorColors = android.support.v4.media.session.g_2.k()
				val success = successColors.calendarPink
				// (dirty shl 6) and 0x380 moves content's slot from bits 1 to 3 up to bits 7 to 9,
				// the slot of Provide's third argument: a dirty of 4 becomes 256.
				AppTheme.Provide(
					AppTheme.rememberColors(
						AppColors.copyOf(
							baseColors, 0L, neutral, 0L, dark, 0L, 0L, 0L, 0L, 0L, accent,
							dividerColors.calendarTimeTrack, borderColors.calendarOnTimeTrackPrimary, shadowColors.calendarOnTimeTrackSecondary,
							checkboxColors.calendarOnEvent, secondCheckboxColors.calendarOnMaybeEvent, linkColors.calendarBlue,
							selectionColors.calendarRed, overlayColors.calendarGreen, scrimColors.calendarTeal,
							badgeColors.calendarGold, outlineColors.calendarPurple, success, warningColors.calendarBrown,
							errorColors.calendarBlack, 1605621
						),
						P6.a_2.p(), composerImpl
					) as AppColors,
					AppAlphas(0.6f, 0.2f, 0.18f, 0.09f, 0.06f, 0.3f), content, composerImpl, (dirty shl 6) and 0x380, 0
				)
			}
			val scope = composerImpl.t()
			if (scope != null) {
				scope.d = ThemeRecomposer(content, changed, 0)
			}
		}

		/**
		 * Draws a clickable column on a rounded surface, with the icon above a label. iconStyle is
		 * passed to three of the icon's parameters at once.
		 */
		@JvmStatic
		fun HeyMenuContent(
			text: LiteralTextRep,
			icon: IconSource,
			iconStyle: IconStyle,
			onClick: N6.a_2,
			modifier: q_2,
			composer: k_2,
			changed: Int
		) {
			val composerImpl = composer as o_2
			composerImpl.Y(-1505053921)
			// Slots hold text, icon, iconStyle, onClick and modifier in that order; unlike the
			// other helpers, the modifier here is compared with f rather than forced.
			var dirty = if ((changed and 6) == 0) (if (composerImpl.f(text)) 4 else 2) or changed else changed
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composerImpl.f(icon)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composerImpl.f(iconStyle)) 256 else 128)
			}
			if ((changed and 0xc00) == 0) {
				dirty = dirty or (if (composerImpl.h(onClick)) 2048 else 1024)
			}
			if ((changed and 0x6000) == 0) {
				dirty = dirty or (if (composerImpl.f(modifier)) 16384 else 8192)
			}
			// 9362 requires all five slots to read 2 with bit 0 clear, the same test as in
			// FloatingAddMenu but with the modifier actually compared.
			if ((dirty and 0x2493) == 9362 && composerImpl.B()) {
				composerImpl.P()
			} else {
				val centerHorizontally = androidx.compose.ui.b_2.n
				val localDimensions = AppTheme.LocalDimensions
				val spacing = androidx.compose.foundation.layout.i_2.g((composerImpl.k(localDimensions) as AppDimensions).spacingLarge)
				// The modifier passed in is clipped to a rounded shape using spacingLarge, given
				// the surface colour, made clickable with onClick, and padded by spacingLarge and
				// spacingMedium.
				val buttonModifier = androidx.compose.foundation.layout.c_2.x(
					androidx.compose.foundation.d_2.j(
						androidx.compose.foundation.d_2.d(
							androidx.compose.ui.draw.f_2.b(modifier, L.e_2.d((composerImpl.k(localDimensions) as AppDimensions).spacingLarge)),
							(composerImpl.k(AppTheme.LocalColors) as AppColors).surface, androidx.compose.ui.graphics.C_2.a
						),
						false, null, androidx.compose.ui.semantics.h_2(0), onClick, 3
					),
					(composerImpl.k(localDimensions) as AppDimensions).spacingLarge,
					(composerImpl.k(localDimensions) as AppDimensions).spacingMedium
				)
				val columnPolicy = androidx.compose.foundation.layout.s_2.a(spacing, centerHorizontally, composerImpl, 48)
				val keyHash = composerImpl.P
				val localMap = composerImpl.m()
				val nodeModifier = androidx.compose.ui.a_2.d(composerImpl, buttonModifier)
				val constructor = androidx.compose.ui.node.g_2.b
				composerImpl.a0()
				if (composerImpl.O) {
					composerImpl.l(constructor)
				} else {
					composerImpl.j0()
				}
				androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.g, composerImpl, columnPolicy)
				androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.f, composerImpl, localMap)
				val setKeyHash = androidx.compose.ui.node.g_2.i
				if (composerImpl.O || composerImpl.K() != keyHash) {
					A.v_2.z(keyHash, composerImpl, keyHash, setKeyHash)
				}
				androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.d, composerImpl, nodeModifier)
				// The icon's flags remap slots. shr 3 moves icon from slot 1 to the callee's slot
				// 0. iconStyle's slot is copied by shl 6, 9 and 12 into slots 4, 5 and 6, which
				// match the three positions where it is passed.
				SetiComponents.Icon(
					icon, null, null, null, iconStyle, iconStyle, iconStyle, null, composerImpl,
					((dirty shr 3) and 0xe) or 0x30 or (0xe000 and (dirty shl 6)) or ((dirty shl 9) and 0x70000) or ((dirty shl 12) and 0x380000),
					140
				)
				// (dirty and 0xe) passes text's own slot unchanged, since text is the first
				// argument in both calls.
				SetiComponents.Text(
					text, null, null, (composerImpl.k(AppTheme.LocalTypography) as AppTypography).label,
					3, 0, 1, null, composerImpl, (dirty and 0xe) or 0x180000, 166
				)
				composerImpl.q(true)
			}
			val scope = composerImpl.t()
			if (scope != null) {
				scope.d = MenuButtonRecomposer(text, icon, iconStyle, onClick, modifier, changed, 0)
			}
		}

		/**
		 * Lays out items in a grid with `columns` columns, using spacingSmall and spacingMedium as
		 * the two gaps; MenuGridContent receives items and onNavigate. The modifier argument is
		 * replaced by n_2.a when drawing.
		 */
		@JvmStatic
		fun BottomNavigation(items: List<*>, columns: Int, onNavigate: N6.k_2, modifier: q_2?, composer: k_2, changed: Int) {
			val composerImpl = composer as o_2
			composerImpl.Y(1362428836)
			var dirty = if ((changed and 6) == 0) (if (composerImpl.f(items)) 4 else 2) or changed else changed
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composerImpl.d(columns)) 32 else 16)
			}
			// columns is compared with d, which takes an Int, and 0xc00 fills the modifier slot;
			// the skip value 1170 requires the other three slots to read 2.
			val dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.h(onNavigate)) 256 else 128) else dirty) or 0xc00
			val resultModifier: q_2?
			if ((dirtyAll and 0x493) == 1170 && composerImpl.B()) {
				composerImpl.P()
				resultModifier = modifier
			} else {
				resultModifier = n_2.a
				val localDimensions = AppTheme.LocalDimensions
				// shr 9 moves the modifier's slot 3 into the callee's slot 0, and shl 6 moves
				// columns from slot 1 to slot 3, matching their positions as first and fourth
				// arguments.
				androidx.compose.foundation.layout.G_2.a(
					resultModifier,
					androidx.compose.foundation.layout.i_2.g((composerImpl.k(localDimensions) as AppDimensions).spacingSmall),
					androidx.compose.foundation.layout.i_2.g((composerImpl.k(localDimensions) as AppDimensions).spacingMedium),
					columns, 0, null,
					androidx.compose.runtime.internal.b_2.c(1874420895, MenuGridContent(0, items, onNavigate), composerImpl),
					composerImpl,
					((dirtyAll shr 9) and 0xe) or 0x180000 or ((dirtyAll shl 6) and 0x1c00), 48
				)
			}
			val scope = composerImpl.t()
			if (scope != null) {
				scope.d = MenuGridRecomposer(items, columns, onNavigate, resultModifier, changed)
			}
		}

		@JvmStatic
		fun CalendarDayCell(
			todo: TodoItem,
			date: LocalDate,
			onToggleTodo: N6.n_2,
			onEditTodo: N6.k_2,
			onDeleteTodo: N6.k_2,
			modifier: q_2?,
			composer: k_2,
			changed: Int
		) {
			val composerImpl = composer as o_2
			composerImpl.Y(-2002410869)
			var dirty = if ((changed and 6) == 0) (if (composerImpl.f(todo)) 4 else 2) or changed else changed
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composerImpl.f(date)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composerImpl.h(onToggleTodo)) 256 else 128)
			}
			if ((changed and 0xc00) == 0) {
				dirty = dirty or (if (composerImpl.h(onEditTodo)) 2048 else 1024)
			}
			val dirtyAll = 0x30000 or (if ((changed and 0x6000) == 0) dirty or (if (composerImpl.h(onDeleteTodo)) 16384 else 8192) else dirty)
			val resultModifier: q_2?
			if ((0x12493 and dirtyAll) == 74898 && composerImpl.B()) {
				composerImpl.P()
				resultModifier = modifier
			} else {
				val defaultModifier = n_2.a
				val haptics = composerImpl.k(androidx.compose.ui.platform.T_2.j) as g0.a_2
				val inputs = arrayOf<Any?>()
				composerImpl.W(-584883220)
				var initial = composerImpl.K()
				val empty = androidx.compose.runtime.j_2.a
				if (initial === empty) {
					initial = StateInitializer(20)
					composerImpl.g0(initial)
				}
				val initializer = initial as N6.a_2
				composerImpl.q(false)
				val expanded = androidx.compose.runtime.saveable.a_2.d(inputs, null, null, initializer, composerImpl, 3072, 6) as androidx.compose.runtime.e0_2<Any?>
				val isExpanded = expanded.getValue() as Boolean
				// Scale, background, text colour and elevation are each animated toward values
				// chosen from expanded, so changes glide rather than jump.
				val scale = androidx.compose.animation.core.c_2.b(if (isExpanded) 1.1f else 1.0f, null, composerImpl, 0, 30)
				val backgroundColor: Long
				// The W keys differ between the two branches so that each colour choice gets its
				// own group; the single q(false) below closes whichever one was opened.
				if (expanded.getValue() as Boolean) {
					composerImpl.W(-584877254)
					backgroundColor = (composerImpl.k(AppTheme.LocalColors) as AppColors).accent
				} else {
					composerImpl.W(-584876827)
					backgroundColor = subtleBackgroundColor(composerImpl)
				}
				composerImpl.q(false)
				val animatedBackground = androidx.compose.animation.L_2.a(backgroundColor, null, composerImpl, 0, 14)
				val textColor: Long
				if (expanded.getValue() as Boolean) {
					composerImpl.W(-584873604)
					textColor = (composerImpl.k(AppTheme.LocalColors) as AppColors).accentContent
				} else {
					composerImpl.W(-584872609)
					textColor = (composerImpl.k(AppTheme.LocalColors) as AppColors).secondaryContent
				}
				composerImpl.q(false)
				val animatedText = androidx.compose.animation.L_2.a(textColor, null, composerImpl, 0, 14)
				composerImpl.W(-584870701)
				val elevation = if (expanded.getValue() as Boolean) (composerImpl.k(AppTheme.LocalElevations) as AppElevations).raised else 0f
				composerImpl.q(false)
				val animatedElevation = androidx.compose.animation.core.c_2.a(elevation, null, composerImpl, 0, 14)
				// The expanded cell's zIndex of 2 draws it above sibling cells, which use 1, so
				// its enlarged pill and menu are not covered.
				val zIndex = if (expanded.getValue() as Boolean) 2.0f else 1.0f
				val element = androidx.compose.ui.Modifier.zIndex(zIndex)
				val boxPolicy = androidx.compose.foundation.layout.m_2.e(androidx.compose.ui.b_2.a, false)
				val boxKeyHash = composerImpl.P
				val boxLocals = composerImpl.m()
				val boxModifier = androidx.compose.ui.a_2.d(composerImpl, element)
				val constructor = androidx.compose.ui.node.g_2.b
				composerImpl.a0()
				if (composerImpl.O) {
					composerImpl.l(constructor)
				} else {
					composerImpl.j0()
				}
				val setMeasurePolicy = androidx.compose.ui.node.g_2.g
				androidx.compose.runtime.p_2.d0(setMeasurePolicy, composerImpl, boxPolicy)
				val setLocals = androidx.compose.ui.node.g_2.f
				androidx.compose.runtime.p_2.d0(setLocals, composerImpl, boxLocals)
				val setKeyHash = androidx.compose.ui.node.g_2.i
				if (composerImpl.O || composerImpl.K() != boxKeyHash) {
					A.v_2.z(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
				}
				val setModifier = androidx.compose.ui.node.g_2.d
				androidx.compose.runtime.p_2.d0(setModifier, composerImpl, boxModifier)
				val localDimensions = AppTheme.LocalDimensions
				val rowSpacing = androidx.compose.foundation.layout.i_2.g((composerImpl.k(localDimensions) as AppDimensions).spacingCompact)
				val centerVertically = androidx.compose.ui.b_2.k
				val minHeight = androidx.compose.foundation.layout.n0_2.g(
					defaultModifier, J0.g_2.b((composerImpl.k(localDimensions) as AppDimensions).minRowHeight), 0.0f, 2
				)
				// The graphics-layer lambda is rebuilt only when f(scale) reports a change, and
				// otherwise taken from K().
				composerImpl.W(1407995211)
				val scaleChanged = composerImpl.f(scale)
				var scaleLayer = composerImpl.K()
				if (scaleChanged || scaleLayer === empty) {
					scaleLayer = coil.disk.b_2(scale, 9)
					composerImpl.g0(scaleLayer)
				}
				val graphicsLayer = scaleLayer as N6.k_2
				composerImpl.q(false)
				val backgroundModifier = SetiComponents.background(
					androidx.compose.ui.draw.f_2.j(
						androidx.compose.foundation.layout.c_2.y(
							androidx.compose.ui.graphics.C_2.u(minHeight, graphicsLayer),
							0.0f, (composerImpl.k(localDimensions) as AppDimensions).spacingSmall, 1
						),
						(animatedElevation.getValue() as androidx.compose.ui.unit.Dp).value, L.e_2.a(50), 0L, 0L, 28
					),
					L.e_2.a(50), (animatedBackground.getValue() as androidx.compose.ui.graphics.Color).value.toLong(), null
				)
				val clickLabel = P6.a_2.P(
					composerImpl,
					if (todo.completed) R.string.todo_content_menu_mark_incomplete else R.string.todo_context_menu_mark_complete
				)
				val role = androidx.compose.ui.semantics.h_2(1)
				composerImpl.W(1408018127)
				val longClickChanged = composerImpl.h(haptics) or composerImpl.f(expanded)
				var longClickAction = composerImpl.K()
				if (longClickChanged || longClickAction === empty) {
					longClickAction = TodoAction(10, haptics, expanded)
					composerImpl.g0(longClickAction)
				}
				val onLongClick = longClickAction as N6.a_2
				composerImpl.q(false)
				composerImpl.W(1408009124)
				val todoDirty = dirtyAll and 0xe
				val toggleDirty = dirtyAll and 0x380
				val clickChanged = (toggleDirty == 256) or (todoDirty == 4)
				var clickAction = composerImpl.K()
				if (clickChanged || clickAction === empty) {
					clickAction = TodoAction(11, onToggleTodo, todo)
					composerImpl.g0(clickAction)
				}
				val onClick = clickAction as N6.a_2
				composerImpl.q(false)
				val clickableRow = androidx.compose.foundation.layout.c_2.A(
					androidx.compose.foundation.d_2.l(backgroundModifier, clickLabel, role, null, onLongClick, onClick, 41),
					(composerImpl.k(localDimensions) as AppDimensions).spacingCompact, 0.0f,
					(composerImpl.k(localDimensions) as AppDimensions).spacingSmall, 0.0f, 10
				)
				val rowPolicy = androidx.compose.foundation.layout.i0_2.b(rowSpacing, centerVertically, composerImpl, 48)
				val rowKeyHash = composerImpl.P
				val rowLocals = composerImpl.m()
				val rowModifier = androidx.compose.ui.a_2.d(composerImpl, clickableRow)
				composerImpl.a0()
				if (composerImpl.O) {
					composerImpl.l(constructor)
				} else {
					composerImpl.j0()
				}
				androidx.compose.runtime.p_2.d0(setMeasurePolicy, composerImpl, rowPolicy)
				androidx.compose.runtime.p_2.d0(setLocals, composerImpl, rowLocals)
				if (composerImpl.O || composerImpl.K() != rowKeyHash) {
					A.v_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
				}
				androidx.compose.runtime.p_2.d0(setModifier, composerImpl, rowModifier)
				val checkVector = org.slf4j.helpers.c_2.p()
				val checkIcon = VectorIcon(checkVector.real)
				val completed = todo.completed
				val descriptionRes = if (completed) R.string.accessibility_todo_uncomplete_template
				else R.string.accessibility_todo_complete_template
				val descriptionArgs = arrayOfNulls<Any>(1)
				val title = todo.title
				descriptionArgs[0] = title
				val description = FormattedResourceText(descriptionRes, kotlin.collections.p_2.Q(descriptionArgs))
				composerImpl.W(736246136)
				val tint = if (completed) (composerImpl.k(AppTheme.LocalColors) as AppColors).secondaryContent else androidx.compose.ui.graphics.u_2.f
				composerImpl.q(false)
				val tintColor = ColorSpec(tint)
				val circleShape = L.e_2.a
				resultModifier = defaultModifier
				SetiComponents.Icon(
					checkIcon, description,
					androidx.compose.ui.draw.f_2.i(
						androidx.compose.foundation.d_2.d(
							androidx.compose.ui.draw.f_2.b(resultModifier, circleShape),
							(composerImpl.k(AppTheme.LocalColors) as AppColors).checkbox, androidx.compose.ui.graphics.C_2.a
						),
						0.8f
					),
					tintColor, null, null, null, null, composerImpl, 0, 240
				)
				val titleColor = (animatedText.getValue() as androidx.compose.ui.graphics.Color).value.toLong()
				SetiComponents.Text(
					title, null, ColorSpec(titleColor), (composerImpl.k(AppTheme.LocalTypography) as AppTypography).body,
					0, 0, 0, null, composerImpl, 0, 242
				)
				composerImpl.q(true)
				val menuVisible = expanded.getValue() as Boolean
				composerImpl.W(1408059711)
				// The menu actions are rebuilt when the argument they capture changes or
				// f(expanded) is true. For the toggle that is slots 256 and 4; for edit it is
				// 2048, 4 and date's 32; for delete it is 16384 and 4. Dismiss depends on expanded
				// alone.
				val toggleMenuChanged = (toggleDirty == 256) or (todoDirty == 4) or composerImpl.f(expanded)
				var toggleMenuAction = composerImpl.K()
				if (toggleMenuChanged || toggleMenuAction === empty) {
					toggleMenuAction = TodoMenuAction(onToggleTodo, 8, todo, expanded)
					composerImpl.g0(toggleMenuAction)
				}
				val onMenuToggle = toggleMenuAction as N6.a_2
				composerImpl.q(false)
				composerImpl.W(1408064112)
				val editChanged = ((dirtyAll and 0x1c00) == 2048) or (todoDirty == 4) or ((dirtyAll and 0x70) == 32) or composerImpl.f(expanded)
				var editAction = composerImpl.K()
				if (editChanged || editAction === empty) {
					editAction = EditTodoAction(onEditTodo, todo, date, expanded)
					composerImpl.g0(editAction)
				}
				val onMenuEdit = editAction as N6.a_2
				composerImpl.q(false)
				composerImpl.W(1408073870)
				val deleteChanged = ((dirtyAll and 0xe000) == 16384) or (todoDirty == 4) or composerImpl.f(expanded)
				var deleteAction = composerImpl.K()
				if (deleteChanged || deleteAction === empty) {
					deleteAction = TodoMenuAction(onDeleteTodo, 9, todo, expanded)
					composerImpl.g0(deleteAction)
				}
				val onMenuDelete = deleteAction as N6.a_2
				composerImpl.q(false)
				composerImpl.W(1408077612)
				val dismissChanged = composerImpl.f(expanded)
				var dismissAction = composerImpl.K()
				if (dismissChanged || dismissAction === empty) {
					dismissAction = ExpandedStateAction(expanded, 11)
					composerImpl.g0(dismissAction)
				}
				val onMenuDismiss = dismissAction as N6.a_2
				composerImpl.q(false)
				// The menu is shown or hidden from the expanded value read before the actions were
				// built. The final q(true) closes the outer box node opened before the row.
				org.slf4j.helpers.c_2.d(menuVisible, todo.completed, onMenuToggle, onMenuEdit, onMenuDelete, onMenuDismiss, null, composerImpl, 0)
				composerImpl.q(true)
			}
			val scope = composerImpl.t()
			if (scope != null) {
				scope.d = TodoRecomposer(todo, date, onToggleTodo, onEditTodo, onDeleteTodo, resultModifier, changed, 3)
			}
		}

		@JvmStatic
		fun TodoBottomSheet(
			sheet: TodoSheetState?,
			onHide: N6.a_2,
			onToggleTodo: N6.n_2,
			onEditTodo: N6.k_2,
			onDeleteTodo: N6.k_2,
			modifier: q_2?,
			composer: k_2,
			changed: Int
		) {
			val composerImpl = composer as o_2
			composerImpl.Y(2100150083)
			var dirty = if ((changed and 6) == 0) (if (composerImpl.f(sheet)) 4 else 2) or changed else changed
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composerImpl.h(onHide)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composerImpl.h(onToggleTodo)) 256 else 128)
			}
			if ((changed and 0xc00) == 0) {
				dirty = dirty or (if (composerImpl.h(onEditTodo)) 2048 else 1024)
			}
			val dirtyAll = (if ((changed and 0x6000) == 0) dirty or (if (composerImpl.h(onDeleteTodo)) 16384 else 8192) else dirty) or 0x30000
			val resultModifier: q_2?
			if ((0x12493 and dirtyAll) == 74898 && composerImpl.B()) {
				composerImpl.P()
				resultModifier = modifier
			} else {
				val defaultModifier = n_2.a
				// The sheet state is created before the null check, so this call runs whether or
				// not a sheet is shown.
				val sheetState = androidx.compose.material3.k0_2.f(6, 2, composerImpl, true)
				if (sheet != null) {
					// shr 3 moves onHide's slot 1 to slot 0, and shr 12 moves the forced modifier
					// slot 5 to slot 1, matching onHide and defaultModifier as the first two
					// arguments.
					androidx.compose.material3.k0_2.a(
						onHide, defaultModifier, sheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null,
						TodoSheetComposables.dragHandle, null,
						androidx.compose.runtime.internal.b_2.c(
							-879970245, TodoSheetContent(sheet, { onEditTodo(it) }, { todo, date -> onToggleTodo(todo, date) }, { onDeleteTodo(it) }), composerImpl
						),
						composerImpl, ((dirtyAll shr 3) and 0xe) or 0x30000000 or ((dirtyAll shr 12) and 0x70), 384, 2552
					)
				}
				resultModifier = defaultModifier
			}
			val scope = composerImpl.t()
			if (scope != null) {
				scope.d = TodoRecomposer(sheet, onHide, onToggleTodo, onEditTodo, onDeleteTodo, resultModifier, changed, 2)
			}
		}
	}
}
