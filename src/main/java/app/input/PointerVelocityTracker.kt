package app.input

/**
 * The recent positions of one pointer, one ring of samples per axis, and the time of the last
 * change added (0 after a reset).
 */
class PointerVelocityTracker {
    val xTracker = AxisTracker()

    val yTracker = AxisTracker()

    var lastTimestamp: Long = 0L

    /** The last [SAMPLE_COUNT] positions on one axis; [index] is the slot of the newest one. */
    class AxisTracker {
        val samples = arrayOfNulls<Sample>(SAMPLE_COUNT)

        var index: Int = 0

        /** Adds [value] seen at [time] (ms), replacing the oldest sample once the ring is full. */
        fun addDataPoint(value: Float, time: Long) {
            index = (index + 1) % SAMPLE_COUNT
            samples[index] = Sample(time, value)
        }
    }

    /** One position on an axis and the time it was seen. */
    data class Sample(val time: Long, val value: Float)

    companion object {
        const val SAMPLE_COUNT = 20
    }
}
