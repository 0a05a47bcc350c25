/*
 * Defines the countdowns widget. It declares the sizes it can render at, gets its data from an
 * injected CountdownsWidgetViewModel, and draws each CountdownsWidgetContent inside a
 * WidgetContainer. renderContent is the entry point from BaseWidget: it casts the content and
 * passes it to Content. Content draws the container or skips it, then stores a
 * GridComposableDispatcher built from changed, this widget and the content.
 */
package com.evberio.heycalendar.feature.widgets.countdowns.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.SizeMode
import com.evberio.heycalendar.feature.priverio.ui.grid.GridComposableDispatcher
import com.evberio.heycalendar.feature.widgets.countdowns.presentation.CountdownsWidgetViewModel
import com.evberio.heycalendar.library.widgets.ui.BaseWidget
import com.evberio.heycalendar.library.widgets.ui.WidgetContainer
import app.ui.content.ComposeContentLambda as ComposableContentLambda
import model.CountdownsWidgetContent
import org.koin.core.component.inject

public class CountdownsWidget : BaseWidget() {
  public companion object {
    /**
     * The side of one grid cell; every supported size is a multiple of it.
     */
    public val BASE_SIZE: Dp = 120.dp

    // Every width and height combination of one to four base cells.
    public val SUPPORTED_SIZES: Set<DpSize> =
      List(4) { BASE_SIZE * (it + 1) }.let { sizes ->
        sizes
          .flatMap { width ->
            sizes.map { height ->
              DpSize(width, height)
            }
          }.toSet()
      }
  }

  /**
   * Resolved lazily through Koin on first access, so a Koin context must already be started when
   * getDataSource is first called.
   */
  private val viewModel: CountdownsWidgetViewModel by inject()

  /**
   * Responsive mode with the 16 sizes from SUPPORTED_SIZES, whose widths and heights are 120, 240,
   * 360 or 480 dp. For example, 240 by 120 dp is two cells across and one down.
   */
  override val sizeMode: SizeMode = SizeMode.Responsive(SUPPORTED_SIZES)

  /**
   * Any content other than CountdownsWidgetContent, null included, throws at this cast.
   */
  override fun renderContent(content: Any?, composer: o_2) {
    Content(content as CountdownsWidgetContent, composer, 0)
  }

  override fun getDataSource(): CountdownsWidgetViewModel = viewModel

  fun Content(content: CountdownsWidgetContent, composer: Composer, changed: Int) {
    val composerImpl = composer as o_2
    composerImpl.Y(-401339376)
    // Marks whether the content changed, so an unchanged call can be skipped.
    val dirty = if ((changed and 6) == 0) (if (composerImpl.f(content)) 4 else 2) or changed else changed
    // Only dirty values whose low two bits are 2, such as 2 or 6, reach the B() check. A dirty of
    // 4 has low bits 0 and always takes the WidgetContainer branch.
    if ((dirty and 3) == 2 && composerImpl.B()) {
      composerImpl.P()
    } else {
      WidgetContainer(
        null,
        androidx.glance.layout.c_2.e,
        I1.i_2(u_2.f),
        0f,
        androidx.compose.runtime.internal.b_2.c(1310812926, ComposableContentLambda(content, 11), composerImpl),
        composerImpl,
        27648,
        1,
      )
    }
    // This runs after both branches and uses the original changed, not dirty.
    composerImpl.t()?.d = GridComposableDispatcher(changed, 14, this, content)
  }
}
