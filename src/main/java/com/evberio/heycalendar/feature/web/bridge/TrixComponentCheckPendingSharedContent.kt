/*
 * Suspends while it passes each event received on the view model's channel to an
 * EventFlowCollector.
 */
package com.evberio.heycalendar.feature.web.bridge

import dev.hotwire.strada.Message
import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun TrixComponent.checkPendingSharedContent(message: Message) {
  viewModel.channel.receiveAsFlow().collect(EventFlowCollector())
}
