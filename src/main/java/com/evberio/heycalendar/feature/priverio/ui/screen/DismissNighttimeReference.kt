package com.evberio.heycalendar.feature.priverio.ui.screen

import com.evberio.heycalendar.feature.priverio.presentation.PriveRioViewModel
import java.time.LocalDate
import kotlin.jvm.internal.FunctionReferenceImpl
import loadable.Loaded
import nighttime.EarlyNighttime
import nighttime.LateNighttime
import nighttime.UiNighttime

/**
 * Bound reference to onDismissNighttime, taking a date and a nighttime block. Arity 2 and the
 * descriptor must match that method.
 */
internal class DismissNighttimeReference(receiver: PriveRioViewModel) :
    FunctionReferenceImpl(
        2,
        receiver,
        PriveRioViewModel::class.java,
        "onDismissNighttime",
        "onDismissNighttime(Ljava/time/LocalDate;Lcom/evberio/heycalendar/feature/priverio/model/UiNighttime;)V",
        0,
    ),
    (LocalDate, UiNighttime) -> Unit {
    override fun invoke(date: LocalDate, nighttime: UiNighttime) {
        val repository = (this.receiver as PriveRioViewModel).nighttimeRepository
        // Hides the given nighttime block for this date only
        when (nighttime) {
            EarlyNighttime -> {
                val visibility = repository.currentVisibility()
                // Works on a copy, so the map held by the current state is never changed in place
                // and the flow gets a new value.
                val earlyVisible = visibility.earlyVisible.toMutableMap()
                // Only this date's entry changes. Dismissing again just writes false again.
                earlyVisible[date] = false
                // Publishing a new Loaded copy keeps the other block's map as it was.
                repository.visibilityFlow.value = Loaded(visibility.copy(earlyVisible = earlyVisible))
            }
            LateNighttime -> {
                val visibility = repository.currentVisibility()
                val lateVisible = visibility.lateVisible.toMutableMap()
                lateVisible[date] = false
                repository.visibilityFlow.value = Loaded(visibility.copy(lateVisible = lateVisible))
            }
        }
    }
}
