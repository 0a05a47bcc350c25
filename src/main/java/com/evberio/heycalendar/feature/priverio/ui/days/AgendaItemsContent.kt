package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.glance.appwidget.lazy.LazyListScope
import priverio.ui.UiDay as Day
import com.evberio.heycalendar.feature.widgets.agenda.ui.AgendaWidgetComposables
import com.evberio.heycalendar.feature.widgets.agenda.ui.`AgendaItemsComposableKt$AgendaItems$lambda$2$lambda$1$$inlined$itemsIndexed$default$1`
import com.evberio.heycalendar.feature.widgets.agenda.ui.`AgendaItemsComposableKt$AgendaItems$lambda$2$lambda$1$$inlined$itemsIndexed$default$2`

/**
 * With kind 0 this is a key function from an index to a Day key. With any other kind it fills a
 * LazyListScope.
 */
class AgendaItemsContent(
    val kind: Int,
    val items: ArrayList<Day>,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        // An index outside items throws IndexOutOfBoundsException.
        if (kind == 0) return items[input as Int].key
        val scope = input as LazyListScope
        val itemId = `AgendaItemsComposableKt$AgendaItems$lambda$2$lambda$1$$inlined$itemsIndexed$default$1`(items)
        val itemContent = `AgendaItemsComposableKt$AgendaItems$lambda$2$lambda$1$$inlined$itemsIndexed$default$2`(items)
        scope.items(
            items.size,
            itemId,
            composableLambdaInstance(-1405343893, true, itemContent),
        )
        // This item always follows the days, so the list is never empty, even with no items.
        scope.item(Long.MIN_VALUE, AgendaWidgetComposables.emptyItem)
        return Unit
    }
}
