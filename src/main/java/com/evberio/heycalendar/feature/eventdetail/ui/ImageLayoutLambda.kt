/*
 * Measures its single child with the incoming constraints, uses the child's own width and height
 * as its size, and places the child at the top-left corner with no offset.
 */
package com.evberio.heycalendar.feature.eventdetail.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class ImageLayoutLambda : (MeasureScope, Measurable, Constraints) -> MeasureResult {
  override operator fun invoke(layout: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
    val measured = measurable.measure(constraints)
    return layout.layout(
      width = measured.width,
      height = measured.height,
      placementBlock = { measured.place(0, 0) },
    )
  }
}
