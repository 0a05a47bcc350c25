package com.evberio.shared.feature.devtools.ui

import androidx.compose.runtime.c0_2
import androidx.compose.ui.input.pointer.q_2
import T6.h_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The pointer block of the minimized panel (scope, continuation): drags it up and down within
 * [yOffsetRange] ([dragPanelVertically]).
 */
class DevToolsViewSuspendLambda(
    private val onPanelDrag: Function2<Any?, Any?, Unit>,
    private val xOffset: c0_2,
    private val yOffset: c0_2,
    private val yOffsetRange: h_2,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend q_2.() -> Unit = {
            dragPanelVertically(this, onPanelDrag as (Int, Int) -> Unit, xOffset, yOffset, yOffsetRange)
        }
        return block.startCoroutineUninterceptedOrReturn(scope as q_2, continuation as Continuation<Unit>)
    }
}

/**
 * The pointer block of the overview panel (scope, continuation): drags it on both axes within
 * [xOffsetRange] and [yOffsetRange] ([dragPanelBothAxes]).
 */
class DevToolsViewSuspendLambda2(
    private val onPanelDrag: Function2<Any?, Any?, Unit>,
    private val xOffset: c0_2,
    private val yOffset: c0_2,
    private val xOffsetRange: h_2,
    private val yOffsetRange: h_2,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend q_2.() -> Unit = {
            dragPanelBothAxes(this, onPanelDrag as (Int, Int) -> Unit, xOffset, yOffset, xOffsetRange, yOffsetRange)
        }
        return block.startCoroutineUninterceptedOrReturn(scope as q_2, continuation as Continuation<Unit>)
    }
}
