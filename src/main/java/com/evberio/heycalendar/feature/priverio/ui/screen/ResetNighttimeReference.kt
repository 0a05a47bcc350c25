/*
 * Binds PriveRioViewModel.onResetNighttime as a no-argument callback. Together with the dismiss
 * callback, it lets screen code hide nighttime blocks one by one and then restore them all.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import com.evberio.heycalendar.feature.priverio.presentation.PriveRioViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ResetNighttimeReference(receiver: PriveRioViewModel) :
    FunctionReferenceImpl(
        0,
        receiver,
        PriveRioViewModel::class.java,
        "onResetNighttime",
        "onResetNighttime()V",
        0,
    ),
    () -> Any? {
    /** The view model shows every dismissed nighttime block again. */
    override fun invoke(): Any? = (this.receiver as PriveRioViewModel).onResetNighttime()
}
