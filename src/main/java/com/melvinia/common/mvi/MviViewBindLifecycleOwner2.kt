/*
 * Forwards each observed value unchanged to the view's reactTo.
 */
package com.melvinia.common.mvi

internal class MviViewBindLifecycleOwner2(private val view: MviView<*, *, *>) : Function1<Any, Unit> {
    override fun invoke(p0: Any) {
        view.reactTo(p0)
    }
}
