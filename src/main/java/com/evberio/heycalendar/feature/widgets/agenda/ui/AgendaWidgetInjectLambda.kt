/*
 * Fetches AgendaWidgetViewModel from the Koin container reached through thisInject, passing on the
 * optional qualifier and parameters.
 */
package com.evberio.heycalendar.feature.widgets.agenda.ui

import com.evberio.heycalendar.feature.widgets.agenda.presentation.AgendaWidgetViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.a
import org.koin.core.registry.d
import org.koin.core.scope.b

class AgendaWidgetInjectLambda(
  private val thisInject: S7.a_2,
  private val qualifier: Y7.a_2?,
  private val parameters: (() -> Any?)?,
) : Lambda<Any?>(0), () -> Any? {
  /**
   * Every call does a fresh lookup; AgendaWidgetContent wraps this in lazy so that it runs once
   * there.
   */
  override fun invoke(): Any? {
    return thisInject.getKoin()
      .a.d
      .b(
        parameters,
        AgendaWidgetViewModel::class,
        qualifier,
      )
  }
}
