/*
 * Pairs a view state with a flag saying whether the view redraws it.
 */
package com.melvinia.common.mvi

import android.os.Parcelable

data class MviViewState(
  val viewState: Parcelable,
  val updateUi: Boolean
)
