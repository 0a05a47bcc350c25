/*
 * Shows a theme picker in a DismissibleDialog while visible is true, and maps each Theme to its
 * label resource. ThemeDialog packs per-argument checks into dirty2, then either calls z.P() or
 * builds the dialog around a kind 0 ThemeSettingsLambda. Last, it stores a kind 2
 * GridSectionLambda holding the same arguments in the object returned by z.t().
 */
@file:JvmName("ThemeSelectionDialogKt")

package com.evberio.heycalendar.feature.settings.ui

import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.t0_2
import androidx.compose.ui.q_2

import com.evberio.heycalendar.feature.priverio.ui.grid.GridSectionLambda
import com.evberio.heycalendar.library.resources.R
import com.evberio.heyshared.library.models.settings.theme.Theme
import com.evberio.shared.library.seti.component.SetiComponents.DismissibleDialog

import text.rep.StringResource

import kotlin.Unit

/** Themes offered in the dialog, each with its label. */
val themeOptions: List<Pair<Theme, StringResource>> = listOf(
    Pair(Theme.THEME_DAY, Theme.THEME_DAY.toLabel()),
    Pair(Theme.THEME_NIGHT, Theme.THEME_NIGHT.toLabel()),
    Pair(Theme.THEME_DEFAULT, Theme.THEME_DEFAULT.toLabel())
)

val dialogWidth: Float = 540f

fun ThemeDialog(
    visible: Boolean,
    currentTheme: Theme,
    onThemeSelected: (Theme) -> Unit,
    onDismiss: () -> Unit,
    modifier: q_2?,
    composer: k_2?,
    changed: Int
) {
    val z: o_2 = composer as o_2
    z.Y(-403565649)
    // Each argument has its own bit pair: visible 0x6, currentTheme 0x30, onThemeSelected 0x180
    // and onDismiss 0xC00. A pair already set in changed is kept as it is. An empty pair gets the
    // higher value (4, 32, 256, 2048) when the z check returns true, and the lower value (2, 16,
    // 128, 1024) otherwise.
    var dirty = if ((changed and 0x6) == 0) {
        (if (z.g(visible)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (z.f(currentTheme)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (z.h(onThemeSelected)) 256 else 128)
    }
    val dirty2 = (if ((changed and 0xC00) == 0) {
        dirty or (if (z.h(onDismiss)) 2048 else 1024)
    } else {
        dirty
    }) or 0x6000
    // Example: changed = 0 with every check false gives 25746, and 25746 and 0x2493 is 9362, so
    // z.P() runs if z.B() is also true. Any higher value clears its tested bit, so the dialog is
    // built instead.
    val modifierVar: q_2?
    if ((dirty2 and 0x2493) == 9362 && z.B()) {
        z.P()
        modifierVar = modifier
    } else {
        // The dialog content always uses the default modifier.
        val defaultModifier = androidx.compose.ui.n_2.a
        if (visible) {
            // The last argument shifts onDismiss's pair down to the value 2 or 4 and adds 0x30, so
            // a dirty2 holding 2048 gives 52.
            DismissibleDialog(
                onDismiss,
                androidx.compose.runtime.internal.b_2.c(
                    -496041129,
                    ThemeSettingsLambda(defaultModifier, 0, onThemeSelected, currentTheme),
                    z
                ),
                z,
                dirty2 shr 9 and 0xe or 0x30
            )
        }
        modifierVar = defaultModifier
    }
    // GridSectionLambda gets the original changed rather than dirty2. It also gets modifierVar,
    // which is the caller's modifier only after the z.P() branch.
    val scope: t0_2? = z.t()
    if (scope != null) {
        scope.d = GridSectionLambda(visible, currentTheme, onThemeSelected, onDismiss, modifierVar, changed, 2)
    }
}

/** [ThemeDialog] under the name its restart lambda (GridSectionLambda, kind 2) calls it by. */
fun ThemeSelectionDialog(
    visible: Boolean,
    currentTheme: Theme,
    onThemeSelected: (Theme) -> Unit,
    onDismiss: () -> Unit,
    modifier: q_2?,
    composer: k_2?,
    changed: Int
) = ThemeDialog(visible, currentTheme, onThemeSelected, onDismiss, modifier, composer, changed)

/**
 * The when has no else branch, so any new Theme constant needs a label here.
 */
fun Theme.toLabel(): StringResource = when (this) {
    Theme.THEME_DAY -> StringResource(R.string.settings_customize_appearance_theme_light)
    Theme.THEME_NIGHT -> StringResource(R.string.settings_customize_appearance_theme_dark)
    Theme.THEME_DEFAULT -> StringResource(R.string.settings_customize_appearance_theme_system)
}
