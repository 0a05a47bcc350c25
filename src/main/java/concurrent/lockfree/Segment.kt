package concurrent.lockfree

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext

/**
 * A node of a segment list (kotlinx.coroutines' Segment): [getSlotCount] slots, numbered by [id].
 * The segment counts its cleaned slots and the pointers to it (in the bits from 16 up); once every
 * slot is cleaned, it unlinks itself, unless it is the last node.
 */
abstract class Segment(
    @JvmField val id: Long,
    prev: Segment?,
    pointers: Int,
) : ListNode(prev) {

    private val cleanedAndPointers = AtomicInteger(pointers shl POINTERS_SHIFT)

    abstract fun getSlotCount(): Int

    /** Called when the waiter in slot [index] is cancelled. */
    abstract fun onCancellation(index: Int, context: CoroutineContext)

    override val isRemoved: Boolean
        get() = cleanedAndPointers.get() == getSlotCount() && getNext() != null

    /** Marks one more slot as cleaned; the last one removes the segment from the list. */
    fun onSlotCleaned() {
        if (cleanedAndPointers.incrementAndGet() == getSlotCount()) remove()
    }

    private companion object {
        const val POINTERS_SHIFT = 16
    }
}
