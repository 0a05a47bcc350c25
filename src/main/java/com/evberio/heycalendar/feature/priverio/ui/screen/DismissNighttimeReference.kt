/*
 * Exposes PriveRioViewModel.onDismissNighttime as a two-argument callback taking a date and a
 * nighttime block. The arity, owner class, method name and JVM signature given to
 * FunctionReferenceImpl let this object describe itself as a reference to that method.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import com.evberio.heycalendar.feature.priverio.presentation.PriveRioViewModel
import java.time.LocalDate
import kotlin.jvm.internal.FunctionReferenceImpl
import com.evberio.heycalendar.feature.priverio.model.UiNighttime

internal class DismissNighttimeReference(receiver: PriveRioViewModel) :
    FunctionReferenceImpl(
        2,
        receiver,
        PriveRioViewModel::class.java,
        "onDismissNighttime",
        "onDismissNighttime(Ljava/time/LocalDate;Lcom/evberio/heycalendar/feature/priverio/model/UiNighttime;)V",
        0,
    ),
    (LocalDate, UiNighttime) -> Any? {
    // The view model hides the given nighttime block for this date only.
    override fun invoke(date: LocalDate, nighttime: UiNighttime): Any? =
        (this.receiver as PriveRioViewModel).onDismissNighttime(date, nighttime)
}
