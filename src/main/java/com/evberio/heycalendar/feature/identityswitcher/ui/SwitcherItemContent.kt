/*
 * Draws one of two items that share the same content callback. Kind 0 hands the callback to g_2.i.
 * Any other kind shows an end-aligned menu item with the minimized-exit icon and the show-overview
 * label, and passes the callback to it. Both branches call P() instead of drawing when changed
 * masked with 0x11 is 16 and B() returns true.
 */
package com.evberio.heycalendar.feature.identityswitcher.ui

import android.support.v4.media.session.g_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import com.evberio.shared.feature.devtools.R
import com.evberio.shared.feature.devtools.ui.DevToolsUiKt2
import app.icon.ResourceIconRep
import text.rep.StringResource
import kotlin.Unit

/**
 * content is passed on unchanged in both branches and is not invoked here.
 */
class SwitcherItemContent(private val content: () -> Unit, private val kind: Int) :
    Function3<Any?, k_2, Int, Unit> {

    override fun invoke(scope: Any?, composer: k_2, changed: Int) {
        when (kind) {
            0 -> {
                if (changed and 0x11 == 16 && (composer as o_2).B()) {
                    (composer as o_2).P()
                } else {
                    g_2.i(content, null, composer, 0)
                }
            }

            else -> {
                if (changed and 0x11 == 16 && (composer as o_2).B()) {
                    (composer as o_2).P()
                } else {
                    val icon = ResourceIconRep(R.drawable.ic_exit_minimized)
                    val label = StringResource(R.string.setting_show_overview)
                    // The same content callback goes to the menu item as its third argument, after
                    // the icon and label taken from the devtools resources.
                    DevToolsUiKt2.EndAlignedMenuItem(
                        icon,
                        label,
                        content,
                        null,
                        composer,
                        0
                    )
                }
            }
        }
    }
}
