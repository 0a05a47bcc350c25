/*
 * Renders each observed state on the view, skipping states whose updateUi flag is false.
 */
package com.melvinia.common.mvi

internal class MviViewBindLifecycleOwner(private val view: MviView<*, *, *>) : Function1<MviViewState, Unit> {
    override fun invoke(state: MviViewState) {
        if (state.updateUi) (view as MviView<android.os.Parcelable, *, *>).render(state.viewState)
    }
}
