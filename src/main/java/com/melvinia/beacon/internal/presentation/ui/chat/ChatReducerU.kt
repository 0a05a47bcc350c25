/*
 * Sets the loading store's flag to true; setLoadingFalse is its counterpart.
 */
package com.melvinia.beacon.internal.presentation.ui.chat

internal suspend fun ChatReducer.setLoadingTrue() {
    loadingStore.setLoading(true)
}
