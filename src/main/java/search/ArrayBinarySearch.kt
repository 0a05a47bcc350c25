/*
 * Runs a binary search over the first size entries of a sorted int or long array and returns the
 * index of a hit or the inverted insertion point. Shared empty arrays are also provided.
 */
package search

object ArrayBinarySearch {
    val EMPTY_INT_ARRAY =
        IntArray(0)

    val EMPTY_LONG_ARRAY =
        LongArray(0)

    val EMPTY_OBJECT_ARRAY =
        arrayOfNulls<Any>(0)

    // Returns the index of searched, or the inverted insertion point when it is absent.
    fun binarySearchInts(
        size: Int,
        searched: Int,
        array: IntArray,
    ): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            // ushr binds more loosely than +, so this is (low + high) ushr 1. The unsigned shift
            // gives the right midpoint even if the sum overflows Int.
            val n = low + high ushr 1
            val v = array[n]
            when {
                v < searched -> low = n + 1
                v > searched -> high = n - 1
                else -> return n
            }
        }
        // When the value is absent, low is its insertion point. Searching 5 in [1, 3, 7] moves low
        // to 2, then high to 1, and returns 2.inv() = -3.
        return low.inv()
    }
    /**
     * Takes the array as the first parameter, while binarySearchInts takes it last. Callers must
     * match each order.
     */
    fun binarySearchLongs(
        array: LongArray,
        size: Int,
        searched: Long,
    ): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            val n = low + high ushr 1
            val v = array[n]
            when {
                v < searched -> low = n + 1
                v > searched -> high = n - 1
                else -> return n
            }
        }
        return low.inv()
    }

}
