// Stand-in for the minified Compose material3 name e_2: AppBarKt's TopAppBar(title, modifier, navigationIcon,
// actions, expandedHeight, windowInsets, colors), with the caller's changed and default flags; R8 dropped the scroll
// behavior, which the app never gives.
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

import androidx.compose.foundation.Lowered
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object e_2 {
    @JvmStatic
    fun b(
        title: Any,
        modifier: Modifier?,
        navigationIcon: Any?,
        actions: Any?,
        expandedHeight: Float,
        windowInsets: Any?,
        colors: Z0_2?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        Lowered.call(
            "androidx.compose.material3.AppBarKt", "TopAppBar-GHTll3U",
            title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors?.real(), null,
            composer, changed, defaults or DEFAULT_SCROLL_BEHAVIOR,
        )
    }

    private const val DEFAULT_SCROLL_BEHAVIOR = 1 shl 7
}
