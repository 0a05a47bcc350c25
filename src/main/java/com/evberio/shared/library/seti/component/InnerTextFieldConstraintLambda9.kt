package com.evberio.shared.library.seti.component

import androidx.constraintlayout.compose.u_2
import kotlin.jvm.internal.Lambda

/**
 * Holds only the measurer, so every call passes that same instance to w_2.b.a.
 */
class InnerTextFieldConstraintLambda9(
  private val measurer: u_2,
) : Lambda<Unit>(1), (androidx.compose.ui.semantics.v_2) -> Unit {
  // Exposes the measurer to the semantics tree as design info.
  override fun invoke(semantics: androidx.compose.ui.semantics.v_2) {
    val infoProvider = measurer
    androidx.constraintlayout.compose.w_2.b.a(semantics, infoProvider)
  }
}
