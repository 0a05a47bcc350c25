package com.evberio.heycalendar.feature.heymenu.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.helpers.callComposable
import com.evberio.heyshared.library.models.settings.theme.Theme

/**
 * A dialog body of HeyMenuContentSlots.kt as the settings dialogs hand it to their surface: a
 * composable lambda of composer and changed flags that lays the body out in a column. The
 * log-out confirmation ([logOutDialogContent]) is built with its kind (the settings card passes
 * 2) and its two button actions, the theme picker ([themeDialogContent]) with its callback and
 * the selected theme.
 */
class HeyMenuContentSlots private constructor(
    private val content: @Composable ColumnScope.() -> Unit,
) : N6.n_2 {
    /** The card hands its confirm and dismiss actions; the dialog's first button cancels, the second logs out. */
    constructor(kind: Int, onConfirm: N6.a_2, onDismiss: N6.a_2) :
        this(logOutDialogContent({ onDismiss() }, { onConfirm() }))

    constructor(onThemeSelected: (Theme) -> Unit, selectedTheme: Theme) :
        this(themeDialogContent(onThemeSelected, selectedTheme))

    override fun invoke(composer: Any?, changed: Any?): Any? {
        callComposable(composer as Composer) { Column(content = content) }
        return Unit
    }
}
