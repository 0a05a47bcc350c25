/*
 * Builds the draw content for a night-sky pattern from the current canvas size. It clips a zigzag
 * outline to the canvas, places a center point below the bottom edge, and spreads 700 dot origins
 * and sizes around that center. All of this geometry is recomputed on each invoke and passed with
 * the shared animation states to NightSkyDrawContent.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect as Bounds
import androidx.compose.ui.graphics.Color
import geometry.PackedOffset
import geometry.PackedSize
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import geometry.PackedOffset as Offsets

class PatternBackgroundDrawer(
  private val dotSpacing: Float,
  private val baseAngles: Array<Offset>,
  private val radiusRange: ClosedFloatingPointRange<Float>,
  private val phases: FloatArray,
  private val color: Color,
  private val animationSpec: State<Float>,
  private val backgroundColor: Color,
  private val progressState: MutableFloatState,
  private val alphaState: MutableFloatState,
  private val scaleState: Animatable<Float, AnimationVector1D>,
  private val stops: List<Color>,
  private val rotationState: Animatable<Float, AnimationVector1D>,
  private val sizeState: MutableFloatState,
) : (androidx.compose.ui.draw.c_2) -> androidx.compose.ui.draw.j_2 {

  override fun invoke(drawScope: androidx.compose.ui.draw.c_2): androidx.compose.ui.draw.j_2 {
    // Gives the pitch in pixels, so density 2 and dotSpacing 8 give 16.
    val pitchPx = drawScope.density * dotSpacing
    // Rounds up so the last point lies at or past the bottom edge: height 100 at pitch 16 gives 7
    // rows, reaching y 112.
    val columns = ceil(PackedSize.getHeight(drawScope.a.b()) / pitchPx).toInt()

    // Zigzag edge down the left side, then back up the right side
    val scallops = androidx.compose.ui.graphics.C_2.h()
    for (row in 0..columns) {
      // Even rows sit at x 0 and odd rows at x pitch, which adds columns + 1 points; the return
      // pass mirrors this from the right edge, and the last point goes back to the origin.
      scallops.d(row % 2 * pitchPx, row * pitchPx)
    }
    for (row in columns downTo 0) {
      scallops.d(PackedSize.getWidth(drawScope.a.b()) - row % 2 * pitchPx, row * pitchPx)
    }
    scallops.d(0.0f, 0.0f)

    val canvasBounds = androidx.compose.ui.graphics.C_2.h()
    val canvasSize = Offsets.of(
      PackedSize.getWidth(drawScope.a.b()),
      PackedSize.getHeight(drawScope.a.b()),
    )
    val left = PackedOffset.getX(0L)
    val top = PackedOffset.getY(0L)
    val right = PackedOffset.getX(canvasSize)
    val bottom = PackedOffset.getY(canvasSize)
    androidx.compose.ui.graphics.O.a(canvasBounds, Bounds(left, top, right, bottom))

    // Clip the zigzag outline to the canvas bounds
    val fillRegion = androidx.compose.ui.graphics.C_2.h()
    // A false result from e means the paths could not be combined, and drawing stops with an
    // exception.
    if (!fillRegion.e(scallops, canvasBounds, 1)) {
      throw IllegalArgumentException(
        "Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.",
      )
    }

    val overshoot = drawScope.density * DayAnimations.width
    val width = PackedSize.getWidth(drawScope.a.b())
    val two = 2f
    val travelCenter = Offsets.of(width / two, PackedSize.getHeight(drawScope.a.b()) + overshoot)
    val halfWidth = (PackedSize.getWidth(drawScope.a.b()) / two).toDouble()
    val exponent = 2.0
    // Gives the distance from the travel center to a top corner, so width 300, height 380 and
    // overshoot 20 give sqrt(150² + 400²) ≈ 427.2.
    val startRadius = sqrt(
      halfWidth.pow(exponent).toFloat() +
        (PackedSize.getHeight(drawScope.a.b()) + overshoot).toDouble().pow(exponent).toFloat(),
    )

    // baseAngles and phases are indexed up to 699, so each needs at least 700 entries.
    val dotCount = 700

    // Scatter the dots radially around the point below the bottom center
    val allOrigins = Array(dotCount) { index ->
      val depth = androidx.transition.s_2.H(overshoot, startRadius, baseAngles[index].x)
      val polar = baseAngles[index].y.toDouble()
      val position = PackedOffset.plus(
        Offsets.of(cos(polar).toFloat() * depth, depth * sin(polar).toFloat()),
        travelCenter,
      )
      Offset(PackedOffset.getX(position), PackedOffset.getY(position))
    }
    // Each dot's size comes from s_2.H over the bounds of the radius range and that dot's phase.
    val traverseSizes = FloatArray(dotCount) { index ->
      androidx.transition.s_2.H(radiusRange.start, radiusRange.endInclusive, phases[index])
    }

    return drawScope.c(
      NightSkyDrawContent(
        fillRegion.real,
        color,
        Offset(PackedOffset.getX(travelCenter), PackedOffset.getY(travelCenter)),
        animationSpec,
        allOrigins,
        traverseSizes,
        backgroundColor,
        progressState,
        alphaState,
        scaleState,
        stops,
        radiusRange,
        rotationState,
        sizeState,
      ),
    )
  }
}
