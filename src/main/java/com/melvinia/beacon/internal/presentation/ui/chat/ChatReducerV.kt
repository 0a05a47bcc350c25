/*
 * Sets the loading store's flag to false, undoing setLoadingTrue.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

internal suspend fun ChatReducer.setLoadingFalse() {
    loadingStore.setLoading(false)
}
