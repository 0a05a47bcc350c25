package concurrent.lockfree

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

@Suppress("PropertyName", "FunctionName")
public abstract class ListNode(
    prev: ListNode?
) {
    /**
     * Field names must match the strings given to the updaters below, or newUpdater throws at
     * class init.
     */
    @Volatile
    private var `_next$volatile`: Any? = null

    @Volatile
    private var `_prev$volatile`: Any? = prev

    // next node, or null when there is none or the list is closed
    public fun getNext(): ListNode? {
        val next = NEXT.get(this)
        if (next === CLOSED) return null
        return next as ListNode?
    }

    public abstract val isRemoved: Boolean

    public fun remove() {
        // A node without a next node stays linked
        if (this.getNext() == null) return
        retry@while (true) {
            var prev = PREV.get(this) as ListNode?
            while (prev != null && prev.isRemoved) { // skip removed prev
                prev = PREV.get(prev) as ListNode?
            }
            var next = getNext()!!
            // Stops at the last node even if it is removed, since there is nothing further to skip
            // to.
            while (next.isRemoved) { // skip over removed nodes
                next = next.getNext() ?: break
            }
            // then link next.prev -> prev
            while (true) {
                val current = PREV.get(next)
                // A null prev on next stays null, so a cleared link is never restored.
                val newPrev = if (current == null) null else prev
                if (PREV.compareAndSet(next, current, newPrev)) break
            }
            // then link prev.next -> next
            if (prev != null) NEXT.set(prev, next)
            // retry if a neighbour was removed meanwhile
            if (next.isRemoved && next.getNext() != null || prev != null && prev.isRemoved) continue@retry
            return
        }
    }

    fun clearPrev() = PREV.set(this, null)

    companion object {
        @JvmField
        val NEXT = AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "_next\$volatile")!!
        @JvmField
        val PREV = AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "_prev\$volatile")!!
    }
}
