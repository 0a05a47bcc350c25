/*
 * Draws one of three pieces of an identity row, chosen by kind. Kind 0 draws the identity's avatar
 * image in a labeled box. Kind 1 draws an icon only when the identity is selected. Any other value
 * draws the identity's name as text. Each branch first checks the change flags: when changed
 * masked with 0x11 equals 16 and the composer's B() returns true, it calls P() and draws nothing.
 * Padding and text style are read from ThemeLocals through the composer.
 */
package com.evberio.heycalendar.feature.identityswitcher.ui

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.n_2
import com.evberio.heycalendar.library.resources.R
import com.evberio.shared.library.seti.component.SetiComponents
import app.icon.ComposeIconRep
import app.identity2.UiIdentity
import text.rep.StringResource
import app.theme.AppTypography
import app.theme.AppDimensions as Dimensions
import app.theme.ThemeLocals
import kotlin.Unit

/**
 * identity supplies the avatar, the selection state and the name. kind is fixed at construction,
 * so every invoke on one instance takes the same branch and draws the same piece.
 */
class IdentityItemContent(
    private val identity: UiIdentity,
    private val kind: Int
) : Function3<Any?, k_2, Int, Unit> {

    override fun invoke(scope: Any?, composer: k_2, changed: Int) {
        when (kind) {
            0 -> {
                // Example: changed = 16 gives 16 and 0x11 = 16, so B() is consulted. changed = 17
                // gives 17, so the avatar is drawn without asking.
                if (changed and 0x11 == 16 && (composer as o_2).B()) {
                    (composer as o_2).P()
                } else {
                    val avatarImage = identity.avatarImage
                    val avatarName = StringResource(R.string.accessibility_user_avatar)
                    // The modifier is built in two steps: c_2.y receives the theme's itemPadding
                    // followed by 0 and 2, and n0_2.n then wraps that result with 32. The
                    // selected-icon branch below uses the same inner call without the outer one.
                    val modifier = n0_2.n(
                        c_2.y(
                            n_2.a,
                            ((composer as o_2).k(ThemeLocals.LocalDimensions) as Dimensions).itemPadding,
                            0.0F,
                            2
                        ),
                        32.0F
                    )
                    // Only the image, the label, the modifier and the composer are passed. The
                    // seven null slots and the trailing 0 are left as they are for LabeledBox.
                    SetiComponents.LabeledBox(
                        avatarImage,
                        avatarName,
                        modifier,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        0
                    )
                }
            }

            1 -> {
                if (changed and 0x11 == 16 && (composer as o_2).B()) {
                    (composer as o_2).P()
                } else if (identity.isSelected) {
                    // This is reached only when identity.isSelected is true. For an unselected
                    // identity the branch emits nothing, so this slot stays empty in that row.
                    val icon = org.slf4j.helpers.c_2.p()
                    val contentDescription = StringResource(R.string.accessibility_current_identity)
                    // This is the same padding call as in the avatar branch, but without the outer
                    // 32 wrapper.
                    val modifier = c_2.y(
                        n_2.a,
                        ((composer as o_2).k(ThemeLocals.LocalDimensions) as Dimensions).itemPadding,
                        0.0F,
                        2
                    )
                    SetiComponents.ShowIcon(
                        ComposeIconRep(icon.real),
                        contentDescription,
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
                    // The name is passed as it is, and the style is the theme's listItemTitle.
                    val text = identity.name
                    val style = ((composer as o_2).k(ThemeLocals.LocalTypography) as AppTypography).listItemTitle
                    // The literal 2 and 1 follow the style. SettingsItemContent makes a call of
                    // the same shape for its title but passes no style.
                    SetiComponents.ThemedText(
                        text,
                        null,
                        null,
                        style,
                        0,
                        2,
                        1,
                        null,
                        composer,
                        1769472,
                        150
                    )
                }
            }
        }
    }
}
