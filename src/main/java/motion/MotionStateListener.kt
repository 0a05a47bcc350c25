package motion

import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * A MotionLayout transition listener that reports states instead of transitions: the state a
 * transition leaves when it starts, and the state it reaches when it completes.
 */
abstract class MotionStateListener : MotionLayout.TransitionListener {

    /** The layout has settled in [state]. */
    open fun onStateChanged(state: Int, layout: MotionLayout?) {}

    /** A transition out of [state] has started. */
    open fun onStateExited(state: Int) {}

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        onStateExited(startId)
    }

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        onStateChanged(currentId, motionLayout)
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
}
