// Stand-in for the minified Compose UI name graphics.r_2: the Canvas interface as the app's CanvasDrawScope calls it
// (raw packed offsets/sizes, N paints, O paths, F_2 images). Its implementations are the app's canvases.
package androidx.compose.ui.graphics

interface r_2 {
    /** drawLine(p1, p2, paint). */
    fun b(p1: Long, p2: Long, paint: N)

    /** drawRect(left, top, right, bottom, paint). */
    fun d(left: Float, top: Float, right: Float, bottom: Float, paint: N)

    /** drawImageRect(image, srcOffset, srcSize, dstOffset, dstSize, paint). */
    fun e(image: F_2, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, paint: N)

    /** drawImage(image, topLeft, paint). */
    fun f(image: F_2, topLeft: Long, paint: N)

    /** drawArc(left, top, right, bottom, startAngle, sweepAngle, paint). */
    fun g(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, paint: N)

    /** drawPath(path, paint). */
    fun l(path: O, paint: N)

    /** drawCircle(center, radius, paint), radius first. */
    fun q(radius: Float, center: Long, paint: N)

    /** drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint). */
    fun t(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: N)
}
