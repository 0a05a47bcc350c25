package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.o_2
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import com.evberio.heycalendar.feature.widgets.todos.ui.TodosSlot

/**
 * The todos widget's header across the widget: its upper-cased title and the add button that opens
 * [newTodoUrl] in the app of [packageId] (the header row content of [TodosSlot]). The decompiled
 * widget code reaches the same header as `g_2.c`.
 */
@Composable
fun TodoWidgetHeader(newTodoUrl: String, packageId: String) {
    Row(GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        TodosSlot(newTodoUrl, packageId, 0).invoke(this, o_2.wrap(currentComposer), 0)
    }
}
