/*
 * Retry callback that dispatches CustomerImageAttachmentViewHolder to the reducer.
 */
package com.melvinia.beacon.internal.presentation.ui.article

internal class ArticleRetryAction(private val reducer: ArticleReducer) : () -> Unit {
    override fun invoke() {
        reducer.dispatch(CustomerImageAttachmentViewHolder)
    }
}
