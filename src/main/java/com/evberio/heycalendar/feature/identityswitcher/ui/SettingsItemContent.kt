/*
 * Draws the two parts of the settings row. Kind 0 draws a settings icon with itemPadding, and any
 * other kind draws the settings_title string. The icon is an image vector built from path commands
 * on first use and stored in the static field org.slf4j.helpers.c_2.e. Later invocations, from
 * either instance, reuse that stored icon. As in the identity rows, each branch calls the
 * composer's P() instead of drawing when changed masked with 0x11 is 16 and B() returns true. The
 * companion keeps one shared instance per kind.
 */
package com.evberio.heycalendar.feature.identityswitcher.ui

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.Z_2
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.graphics.vector.E_2
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.n_2
import androidx.transition.s_2
import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.component.SetiComponents
import app.icon.ComposeIconRep
import text.rep.StringResource
import app.theme.AppDimensions as Dimensions
import app.theme.ThemeLocals
import kotlin.Unit

/**
 * kind alone selects the branch and no per-row data is held, so instances with the same kind draw
 * the same thing.
 */
class SettingsItemContent(private val kind: Int) :
    Function3<Any?, k_2, Int, Unit> {

    override fun invoke(scope: Any?, composer: k_2, changed: Int) {
        when (kind) {
            0 -> {
                if (changed and 0x11 == 16 && (composer as o_2).B()) {
                    (composer as o_2).P()
                } else {
                    val modifier = c_2.y(
                        n_2.a,
                        ((composer as o_2).k(ThemeLocals.LocalDimensions) as Dimensions).itemPadding,
                        0.0F,
                        2
                    )

                    // The "Filled.Settings" vector is built on first use and cached
                    var icon = org.slf4j.helpers.c_2.e
                    // Once the static field has been set, icon is non-null here and the whole path
                    // build below is skipped.
                    if (icon == null) {
                        // The builder receives the vector's name and four 24 values. 0L, 0, false
                        // and 96 are passed as given.
                        val builder = e_2(
                            "Filled.Settings",
                            24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96
                        )
                        val defaultClipPath: List<*> = E_2.a
                        // The fill wraps u_2.b and is attached together with the finished path
                        // when the vector is built.
                        val fill = Z_2(u_2.b)
                        // The commands below form two runs, each starting with p() and ending with
                        // c(). The first run starts at 19.14, 12.94 and the second at 12.0, 15.6.
                        val path = G2.c_2(4, false)
                        path.p(19.14F, 12.94F)
                        path.e(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F)
                        path.e(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F)
                        path.n(2.03F, -1.58F)
                        path.e(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F)
                        path.n(-1.92F, -3.32F)
                        path.e(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F)
                        path.n(-2.39F, 0.96F)
                        path.e(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F)
                        path.l(14.4F, 2.81F)
                        path.e(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F)
                        path.k(-3.84F)
                        path.e(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F)
                        path.l(9.25F, 5.35F)
                        path.d(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F)
                        path.l(5.24F, 5.33F)
                        path.e(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F)
                        path.l(2.74F, 8.87F)
                        path.d(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F)
                        path.n(2.03F, 1.58F)
                        path.d(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F)
                        path.t(0.02F, 0.64F, 0.07F, 0.94F)
                        path.n(-2.03F, 1.58F)
                        path.e(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F)
                        path.n(1.92F, 3.32F)
                        path.e(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F)
                        path.n(2.39F, -0.96F)
                        path.e(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F)
                        path.n(0.36F, 2.54F)
                        path.e(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F)
                        path.k(3.84F)
                        path.e(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F)
                        path.n(0.36F, -2.54F)
                        path.e(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F)
                        path.n(2.39F, 0.96F)
                        path.e(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F)
                        path.n(1.92F, -3.32F)
                        path.e(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F)
                        path.l(19.14F, 12.94F)
                        path.c()
                        path.p(12.0F, 15.6F)
                        path.e(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F)
                        path.t(1.62F, -3.6F, 3.6F, -3.6F)
                        path.t(3.6F, 1.62F, 3.6F, 3.6F)
                        path.s(13.98F, 15.6F, 15.6F)
                        path.c()
                        // e_2.a attaches the collected commands path.a, with the fill, to the
                        // builder, and builder.b() then produces the icon. No further commands are
                        // added after this point, so the path must be complete before this call.
                        e_2.a(builder, path.a, fill)
                        icon = builder.b()
                        // Storing the result in the static field is what makes later calls skip
                        // the build. Without this line every invocation would rebuild the vector.
                        org.slf4j.helpers.c_2.e = icon
                    }

                    // The content description comes from s_2.O applied to literal text, whereas
                    // the title branch uses a string resource.
                    SetiComponents.ShowIcon(
                        ComposeIconRep(icon.real),
                        s_2.O("Settings"),
                        modifier,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        248
                    )
                }
            }

            else -> {
                if (changed and 0x11 == 16 && (composer as o_2).B()) {
                    (composer as o_2).P()
                } else {
                    // No style is passed here, unlike the identity name. The last argument is 158,
                    // where the name passes 150.
                    SetiComponents.ThemedText(
                        StringResource(R.string.settings_title),
                        null,
                        null,
                        null,
                        0,
                        2,
                        1,
                        null,
                        composer,
                        1769472,
                        158
                    )
                }
            }
        }
    }

    /**
     * One shared instance per kind: settingsRow draws the icon (kind 0), and settingsTitle draws
     * the text (kind 1, which reaches the else branch).
     */
    companion object {
        val settingsRow = SettingsItemContent(0)
        val settingsTitle = SettingsItemContent(1)
    }
}
