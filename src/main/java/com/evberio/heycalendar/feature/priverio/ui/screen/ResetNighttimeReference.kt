package com.evberio.heycalendar.feature.priverio.ui.screen

import com.evberio.heycalendar.feature.priverio.presentation.PriveRioViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import loadable.Loaded
import nighttime.NighttimeVisibility

internal class ResetNighttimeReference(receiver: PriveRioViewModel) :
    FunctionReferenceImpl(
        0,
        receiver,
        PriveRioViewModel::class.java,
        "onResetNighttime",
        "onResetNighttime()V",
        0,
    ),
    () -> Unit {
    /**
     * Replaces all visibility with a default NighttimeVisibility, dropping every per-date
     * dismissal at once.
     */
    override fun invoke() {
        (this.receiver as PriveRioViewModel).nighttimeRepository.visibilityFlow.value =
            Loaded(NighttimeVisibility())
    }
}
