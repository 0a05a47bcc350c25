/*
 * Serves two roles chosen by kind: with kind 0 it maps a list index to that day's key, otherwise
 * it fills a lazy list scope with one entry per day and then a spacer item. The key lambda and the
 * content lambda both read the same items list.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2
import androidx.glance.appwidget.lazy.LazyItemScope
import app.ui.helpers.asComposable1
import androidx.glance.appwidget.lazy.LazyListScope
import priverio.ui.UiDay as Day
import com.evberio.heycalendar.feature.widgets.agenda.ui.AgendaWidgetComposables
import com.evberio.heycalendar.feature.widgets.agenda.ui.AgendaItemContentLambda
import com.evberio.heycalendar.feature.widgets.agenda.ui.AgendaItemKeyLambda

class AgendaItemsContent(
    val kind: Int,
    val items: ArrayList<Day>,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        // The input must be an Int index within items, otherwise the cast or the lookup throws.
        if (kind == 0) return items[input as Int].key
        val scope = input as LazyListScope
        val itemId = AgendaItemKeyLambda(items)
        val itemContent = AgendaItemContentLambda(items)
        scope.items(
            items.size,
            itemId,
            { index: Int -> itemContent(this as androidx.glance.appwidget.lazy.c_2, index, o_2.wrap(currentComposer), 0) },
        )
        // Appended after the day entries under the fixed key Long.MIN_VALUE.
        scope.item(Long.MIN_VALUE, asComposable1<LazyItemScope>(AgendaWidgetComposables.topSpacer))
        return Unit
    }
}
