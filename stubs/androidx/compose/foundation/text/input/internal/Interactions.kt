// Part of the stand-ins for the minified Compose foundation interaction names (interaction.i_2, e_2, p_2, n_2): the
// member a of the interactions that end another one (an exit's enter, an unfocus's focus, a release's or cancel's
// press), for the decompiled interaction collectors of this package.
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction

/** HoverInteraction.Exit.enter. */
val HoverInteraction.Exit.a: HoverInteraction.Enter
    get() = enter

/** FocusInteraction.Unfocus.focus. */
val FocusInteraction.Unfocus.a: FocusInteraction.Focus
    get() = focus

/** PressInteraction.Release.press. */
val PressInteraction.Release.a: PressInteraction.Press
    get() = press

/** PressInteraction.Cancel.press. */
val PressInteraction.Cancel.a: PressInteraction.Press
    get() = press
