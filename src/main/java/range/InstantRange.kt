package range

/** The values from [start] up to [end], [end] excluded: a window of instants. */
class InstantRange<T : Comparable<T>>(val start: T, val end: T) {

    operator fun contains(value: T): Boolean = value >= start && value < end
}
