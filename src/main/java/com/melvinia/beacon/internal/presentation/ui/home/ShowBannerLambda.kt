/*
 * Sets the reducer's legacy state to the ShowBanner value.
 */
package com.melvinia.beacon.internal.presentation.ui.home

internal suspend fun showBannerLambda(reducer: HomeReducer) {
                reducer.setLegacyState(ShowBanner)
            }
