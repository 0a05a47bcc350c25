package com.evberio.heycalendar.feature.widgets.agenda.ui

import kotlin.jvm.internal.Lambda

/**
 * Item id for the agenda list; every row gets the unspecified id.
 */
class AgendaItemKeyLambda(private val items: List<Any?>) : Lambda<Long>(1), (Int) -> Long {
  override fun invoke(index: Int): Long {
    // The list is still indexed, so an index outside items throws IndexOutOfBoundsException.
    items[index]

    return Long.MIN_VALUE
  }
}
