/*
 * Ties the agenda widget to AgendaWidgetViewModel and draws its state. The view model is looked up
 * once, on the first call to getDataSource, through AgendaWidgetInjectLambda. renderContent casts
 * the incoming data to UiAgendaWidgetState and hands it to Content. Content places the rows built
 * by ComposeContentLambda inside a WidgetContainer.
 */
package com.evberio.heycalendar.feature.widgets.agenda.ui

import ui.agenda.widget.UiAgendaWidgetState
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import com.evberio.heycalendar.feature.priverio.ui.grid.GridComposableDispatcher
import com.evberio.heycalendar.feature.widgets.agenda.presentation.AgendaWidgetViewModel
import com.evberio.heycalendar.library.widgets.ui.BaseWidget
import com.evberio.heycalendar.library.widgets.ui.WidgetContainer
import app.ui.content.ComposeContentLambda
import kotlin.LazyThreadSafetyMode

/**
 * Glance widget showing the agenda, backed by [AgendaWidgetViewModel].
 */
class AgendaWidgetContent : BaseWidget() {
  /**
   * Because of SYNCHRONIZED, threads that call getDataSource at the same time share a single
   * lookup.
   */
  private val presenter = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AgendaWidgetInjectLambda(this, null, null))

  override fun getDataSource() = presenter.value as AgendaWidgetViewModel

  override fun renderContent(data: Any?, composer: o_2) {
    // Data of any other type throws ClassCastException here.
    Content(data as UiAgendaWidgetState, composer, 0)
  }

  fun Content(content: UiAgendaWidgetState, composer: k_2, changed: Int) {
    val composerImpl = composer as o_2
    composerImpl.Y(1476056464)
    // Content is skipped only when the low bits are 2 and B() is true. When bits 2 and 4 of
    // changed are clear, they are first filled with 4 or 2 from composerImpl.f(content).
    if (((if ((changed and 6) == 0) (if (composerImpl.f(content)) 4 else 2) or changed else changed) and 3) == 2 &&
      composerImpl.B()
    ) {
      composerImpl.P()
    } else {
      WidgetContainer(
        null,
        androidx.glance.layout.c_2.f,
        null,
        0.0f,
        androidx.compose.runtime.internal.b_2.c(89116798, ComposeContentLambda(content, 8), composerImpl),
        composerImpl,
        24576,
        13,
      )
    }
    // Lets the composition restart this content on recomposition.
    val scope = composerImpl.t()
    // When t() returns null, no dispatcher is attached.
    if (scope != null) {
      scope.d = GridComposableDispatcher(changed, 8, this, content)
    }
  }
}
