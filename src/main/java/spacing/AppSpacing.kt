package spacing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.AppDimensions
import app.theme2.AppTheme

/** The spaces of the dev tools theme (AppTheme.LocalAppDimensions) as Dp. */
@Composable
@ReadOnlyComposable
fun appSpacing(): AppSpacing = AppSpacing(AppTheme.LocalAppDimensions.real.current as AppDimensions)

/** The AppDimensions spaces as Dp, under the names the dev tools dialogs read them by. */
@Immutable
class AppSpacing(private val dimensions: AppDimensions) {
    val spaceL: Dp get() = dimensions.spaceL.dp
    val spaceM: Dp get() = dimensions.spaceM.dp
    val spaceS: Dp get() = dimensions.spaceS.dp
    val spaceXS: Dp get() = dimensions.spaceXS.dp
}

/** The spaces of the dev tools theme under the size names the log panel reads them by. */
val distances: Distances
    @Composable
    @ReadOnlyComposable
    get() = Distances(AppTheme.LocalAppDimensions.real.current as AppDimensions)

/** Small, medium and large spaces (spaceS, spaceM, spaceL) as Dp. */
@Immutable
class Distances(private val dimensions: AppDimensions) {
    val small: Dp get() = dimensions.spaceS.dp
    val medium: Dp get() = dimensions.spaceM.dp
    val large: Dp get() = dimensions.spaceL.dp
}
