/*
 * Measures one child and passes every call straight through to it. The four intrinsic overrides
 * each give the received dimension to the measurable's matching call and return its answer
 * unchanged. `i` splits the incoming constraints into four parts, rebuilds them, measures the
 * child with the result and reports a layout built from the resulting placeable.
 */
package com.evberio.shared.library.seti.component

import unit.ConstraintValues

class ConstrainedMeasurePolicy : androidx.compose.ui.layout.s_2 {
  override fun d(
    intrinsicMeasureScope: androidx.compose.ui.node.M,
    measurable: androidx.compose.ui.layout.k_2,
    height: Int,
  ): Int = measurable.h0(height)

  override fun e(
    intrinsicMeasureScope: androidx.compose.ui.node.M,
    measurable: androidx.compose.ui.layout.k_2,
    height: Int,
  ): Int = measurable.w(height)

  override fun f(
    intrinsicMeasureScope: androidx.compose.ui.node.M,
    measurable: androidx.compose.ui.layout.k_2,
    width: Int,
  ): Int = measurable.c(width)

  override fun g(
    intrinsicMeasureScope: androidx.compose.ui.node.M,
    measurable: androidx.compose.ui.layout.k_2,
    width: Int,
  ): Int = measurable.y(width)

  override fun i(
    measureScope: androidx.compose.ui.layout.I_2,
    measurable: androidx.compose.ui.layout.F_2,
    constraints: Long,
  ): androidx.compose.ui.layout.H_2 {
    // The constraints are taken apart with ConstraintValues and rebuilt through c_2.b in
    // min-width, max-width, min-height, max-height order.
    val placeable = measurable.B(
      com.bumptech.glide.c_2.b(
        ConstraintValues.minWidth(constraints),
        ConstraintValues.maxWidth(constraints),
        ConstraintValues.minHeight(constraints),
        ConstraintValues.maxHeight(constraints),
      ),
    )
    return androidx.compose.ui.layout.I_2.z(
      measureScope,
      placeable.b,
      placeable.a_3,
      coil.compose.r_2(placeable, 3),
    )
  }
}
