// Stand-in for the minified Compose foundation name d_2: R8 merged the static members of several foundation files
// here (Background, Border, Clickable, Scroll). Colors arrive as packed Longs and Dp values as raw floats; the
// *$default forms take the caller's default mask (a set bit leaves that argument at the library default; R8 dropped
// the arguments the app never gives). Each member applies the real modifier and returns the chain as a q_2.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.q2
import androidx.compose.ui.q_2
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

object d_2 {
    /** background(color, shape). */
    @JvmStatic
    fun d(modifier: Modifier, color: Long, shape: Shape): q_2 = modifier.background(Color(color.toULong()), shape).q2()

    /** border(width, color, shape). */
    @JvmStatic
    fun e(modifier: Modifier, width: Float, color: Long, shape: Shape): q_2 =
        modifier.border(width.dp, Color(color.toULong()), shape).q2()

    /**
     * clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with defaults mask (1
     * interactionSource ... 32 onClick; the app leaves enabled and onClickLabel at their defaults).
     */
    @JvmStatic
    fun i(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        role: Any?,
        onClick: Function0<Any?>,
        defaults: Int,
    ): q_2 = modifier.clickable(
        interactionSource,
        indication,
        if (defaults and 4 != 0) true else enabled,
        if (defaults and 8 != 0) null else onClickLabel,
        if (defaults and 16 != 0) null else roleOf(role),
    ) { onClick() }.q2()

    /** clickable(enabled, onClickLabel, role, onClick) with defaults mask (1 enabled, 2 onClickLabel, 4 role). */
    @JvmStatic
    fun j(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<Any?>, defaults: Int): q_2 =
        modifier.clickable(
            if (defaults and 1 != 0) true else enabled,
            if (defaults and 2 != 0) null else onClickLabel,
            if (defaults and 4 != 0) null else roleOf(role),
        ) { onClick() }.q2()

    /**
     * combinedClickable(onClickLabel, role, onLongClickLabel, onLongClick, onClick) with the library's defaults mask
     * (1 enabled, 2 onClickLabel, 4 role, 8 onLongClickLabel, 16 onLongClick, 32 onDoubleClick, 64 onClick); R8
     * dropped enabled and onDoubleClick, which the app always leaves at their defaults.
     */
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    fun l(
        modifier: Modifier,
        onClickLabel: String?,
        role: Any?,
        onLongClickLabel: String?,
        onLongClick: Function0<Any?>?,
        onClick: Function0<Any?>,
        defaults: Int,
    ): q_2 = modifier.combinedClickable(
        onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
        role = if (defaults and 4 != 0) null else roleOf(role),
        onLongClickLabel = if (defaults and 8 != 0) null else onLongClickLabel,
        onLongClick = if (defaults and 16 != 0) null else onLongClick?.let { { it() } },
        onClick = { onClick() },
    ).q2()

    /** rememberScrollState(0). */
    @JvmStatic
    fun p(composer: Composer): ScrollState = callComposableFor(composer) { rememberScrollState() }

    /** verticalScroll(state). */
    @JvmStatic
    fun s(modifier: Modifier, state: ScrollState): q_2 = modifier.verticalScroll(state).q2()

    // The app passes the role boxed as the UI stand-in semantics.h_2.
    private fun roleOf(role: Any?): Role? = if (role is androidx.compose.ui.semantics.h_2) role.real else role as Role?
}
