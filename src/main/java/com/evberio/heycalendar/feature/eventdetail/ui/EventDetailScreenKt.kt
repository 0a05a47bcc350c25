package com.evberio.heycalendar.feature.eventdetail.ui

import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.q_2
import app.ui.events.UiAction
import app.ui.events.UiEventDetail
import app.ui.events.UiEventDetailState
import app.ui.helpers.callComposable

/**
 * The event detail's composables (EventDetailViewKt) in the decompiled form ComponentContent
 * restarts them by: the callbacks as the app's function types, an explicit composer.
 */
object EventDetailScreenKt {
    /** [EventDetailDialog]: the detail of [state]'s event, with its edit, hide and action callbacks. */
    @JvmStatic
    fun EventDetailScreen(state: UiEventDetailState, onEdit: N6.k_2, onHide: N6.a_2, onAction: N6.k_2, modifier: q_2?, composer: k_2, changed: Int) {
        callComposable(composer) {
            EventDetailDialog(state, { onEdit(it) }, { onHide() }, { action: UiAction -> onAction(action) }, modifier ?: Modifier)
        }
    }

    /** [EventDetail]: [event]'s detail, with its edit, hide and action callbacks. */
    @JvmStatic
    fun EventDetailContent(event: UiEventDetail, onEdit: N6.a_2, onHide: N6.a_2, onAction: N6.k_2, modifier: q_2?, composer: k_2, changed: Int) {
        callComposable(composer) {
            EventDetail(event, { onEdit() }, { onHide() }, { action: UiAction -> onAction(action) }, modifier ?: Modifier)
        }
    }
}
