package app.theme

import app.ui.widget.ThemePreviews

/** The widget theme's locals by the names the widget composables read them by. */
object WidgetTheme {
    /** The widget dimensions (app.ui.widget.WidgetDimensions). */
    @JvmField
    val LocalDimens = ThemePreviews.lightProvider

    /** The widget typography (WidgetTypography). */
    @JvmField
    val LocalTypography = ThemePreviews.darkProvider
}
