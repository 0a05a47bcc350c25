package app.spacing

import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2 as ComposerImpl
import app.theme.WidgetTheme
import app.ui.widget.WidgetDimensions

/**
 * The spacing of a widget header (the todos title row and its add button), taken from the widget
 * dimensions in effect.
 */
class WidgetSpacing(dimensions: WidgetDimensions) {
    /** The padding around the title, and the end padding of the row. */
    val padding: Float = dimensions.spaceM

    /** The extra start padding of the title. */
    val titleInset: Float = dimensions.spaceXXS

    /** The size of the add button (the minimum touch target). */
    val buttonSize: Float = dimensions.spaceXXXL

    /** How far the add button reaches into the end padding. */
    val buttonInset: Float = dimensions.spaceXXS

    companion object {
        /** The spacing from the WidgetTheme.LocalDimens in effect. */
        fun current(composer: Composer): WidgetSpacing =
            WidgetSpacing((composer as ComposerImpl).k(WidgetTheme.LocalDimens) as WidgetDimensions)
    }
}
