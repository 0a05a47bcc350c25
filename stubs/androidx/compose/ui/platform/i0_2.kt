// Stand-in for the minified Compose UI name platform.i0_2: MotionDurationScaleImpl, the MotionDurationScale whose
// scale factor (a, a float state; a.k sets it) follows the system animator duration scale.
package androidx.compose.ui.platform

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.MotionDurationScale

class i0_2 : MotionDurationScale {
    @JvmField
    val a = ScaleFactor()

    override val scaleFactor: Float
        get() = a.state.floatValue

    /** The scale factor state. */
    class ScaleFactor {
        internal val state = mutableFloatStateOf(1f)

        /** Sets the scale factor. */
        fun k(value: Float) {
            state.floatValue = value
        }
    }
}
