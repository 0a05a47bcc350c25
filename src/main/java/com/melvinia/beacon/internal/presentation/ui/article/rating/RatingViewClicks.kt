/*
 * Bundles the four click callbacks that the rating view and its escalation dialog invoke.
 */
package com.melvinia.beacon.internal.presentation.ui.article.rating

import android.view.View

internal data class RatingViewClicks(
    val positiveClick: (View) -> Unit,
    val negativeClick: (View) -> Unit,
    val onSearchClick: (View) -> Unit,
    val onTalkClick: (View) -> Unit
)
