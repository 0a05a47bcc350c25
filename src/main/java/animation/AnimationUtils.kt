package animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2 as ComposerImpl
import androidx.glance.m_2
import com.evberio.heycalendar.feature.widgets.countdowns.ui.CountdownRowsContent
import com.evberio.heycalendar.feature.widgets.countdowns.ui.CountdownsWidgetComposable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.I0_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.q_2
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.menu.UiHeyMenuState
import app.ui.helpers.callComposable
import com.evberio.heycalendar.feature.heymenu.ui.MenuContentLambda
import com.evberio.heycalendar.feature.heymenu.ui.MenuScaffoldLambda
import com.evberio.heycalendar.feature.priverio.ui.themeColor
import com.evberio.heycalendar.feature.priverio.ui.themeColors
import priverio.ui.Week

/**
 * The countdowns widget's grid: the rows of countdowns one below the other, and each row's tiles
 * side by side (R8 merged both composables under this name), and the calendar grid's row of day
 * names, and the hey menu sheet.
 */
object AnimationUtils {
    /** The rows ([items]: one List of CountdownItem per row) in a Column. */
    @JvmStatic
    fun CountdownsWidgetContent(items: List<*>, modifier: m_2?, composer: Composer, changed: Int) {
        countdownLayout(items, modifier, composer, changed, 0)
    }

    /** The tiles of one row ([items]: CountdownItem) in a Row. */
    @JvmStatic
    fun CountdownsWidgetPlaceholder(items: List<*>, modifier: m_2?, composer: Composer, changed: Int) {
        countdownLayout(items, modifier, composer, changed, 1)
    }

    /** Mode 0 lays the rows out in a Column, mode 1 the tiles in a Row; both restart through CountdownsWidgetComposable. */
    private fun countdownLayout(items: List<*>, modifier: m_2?, composer: Composer, changed: Int, mode: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.Y(if (mode == 0) -1410672371 else 1186154183)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.h(items)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composerImpl.f(modifier)) 32 else 16
        }
        if ((dirty and 0x13) == 18 && composerImpl.B()) {
            composerImpl.P()
        } else {
            // CountdownRowsContent's kind 1 draws rows and kind 0 tiles: the opposite of mode.
            val content = androidx.compose.runtime.internal.b_2.c(
                if (mode == 0) 1744353570 else -1350316093,
                CountdownRowsContent(items, 1 - mode),
                composerImpl,
            )
            // A null modifier takes the layout's default (the first default bit).
            val defaults = if (modifier == null) 7 else 6
            if (mode == 0) {
                androidx.glance.layout.d_2.b(modifier, 0, 0, content, composerImpl, 3072 or (dirty shr 3 and 14), defaults)
            } else {
                androidx.glance.layout.d_2.c(modifier, 0, 0, content, composerImpl, 3072 or (dirty shr 3 and 14), defaults)
            }
        }
        composerImpl.t()?.d = CountdownsWidgetComposable(items, modifier, changed, mode)
    }

    /** The short names of [week]'s days in a row, each centred in a cell [width] dp wide. */
    @JvmStatic
    fun WeekRow(week: Week, width: Float, modifier: Modifier, composer: Composer, changed: Int) = callComposable(composer) {
        Row(modifier = ModifierRef.unwrap(modifier)) {
            for (day in week.days) {
                Text(
                    text = day.dayNameShort.resolve(),
                    modifier = Modifier.width(width.dp),
                    style = MaterialTheme.typography.labelSmall,
                    color = themeColor(themeColors.textColor),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }

    /**
     * The hey menu sheet, shown while [visible]: MenuScaffoldLambda's bottom sheet over [state]. Its
     * sheet state and the scope that an item's click hides the sheet in outlive the sheet; it
     * restarts through MenuContentLambda (variant 0).
     */
    @JvmStatic
    fun HeyMenuScreen(
        state: UiHeyMenuState,
        visible: Boolean,
        onDismiss: N6.a_2,
        onNavigate: N6.k_2,
        onToggleSection: N6.n_2,
        onToggleCalendar: N6.n_2,
        modifier: q_2,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.Y(-1020420958)
        callComposable(composerImpl) {
            val sheetState = rememberModalBottomSheetState()
            val scope = rememberCoroutineScope()
            if (visible) {
                MenuScaffoldLambda(onDismiss, modifier, I0_2(sheetState), state, onNavigate, scope, onToggleSection, onToggleCalendar)
                    .invoke(ComposerImpl.wrap(currentComposer), 0)
            }
        }
        composerImpl.t()?.d = MenuContentLambda(state, visible, onDismiss, onNavigate, onToggleSection, onToggleCalendar, modifier, changed, 0)
    }
}
