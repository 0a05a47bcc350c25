package textstyle

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composer
import app.ui.helpers.asComposable
import app.ui.helpers.callComposable

/** Hands a text style down to the texts of a slot, as the decompiled slots call it. */
object TextStyleProvider {
    /** ProvideTextStyle([style]) around [content] (a composable lambda of the decompiled code). */
    @JvmStatic
    fun provide(style: androidx.compose.ui.text.K_2, color: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer) { ProvideTextStyle(style.real, asComposable(content)) }
}
