/*
 * Sends one false into a Boolean flow collector, suspending while emitting.
 */
package com.evberio.heycalendar.feature.settings.presentation

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.emitFalse() {
  emit(value = false)
}
