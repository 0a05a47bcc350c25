/*
 * Reads the current value of alphaState as a float, then passes it, the fixed translationY and a
 * point at half the layer width on its top edge to the layer scope.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import geometry.PackedSize

class GraphicsLayerAlpha(
  private val alphaState: androidx.compose.animation.core.a_2,
  private val translationY: Float,
) : (androidx.compose.ui.graphics.D_2) -> Unit {
  override fun invoke(layerScope: androidx.compose.ui.graphics.D_2) {
    val alphaValue = (alphaState.d() as Number).toFloat()
    val reusableScope = layerScope as androidx.compose.ui.graphics.U_2
    reusableScope.i(alphaValue)
    reusableScope.y(translationY)
    reusableScope.s(
      androidx.compose.ui.graphics.C_2.i(
        PackedSize.getWidth(reusableScope.r) / 2.0f,
        0.0f,
      ),
    )
  }
}
