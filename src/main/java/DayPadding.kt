import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import theme.LocalDimensions

/** The horizontal padding of a day's content (its event list), from the theme. */
@Composable
fun dayHorizontalPadding(): Dp = LocalDimensions.current.spacingSmall
