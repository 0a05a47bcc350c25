// Stand-in for the minified Compose foundation name gestures.Y_2: TargetedFlingBehavior as the decompiled Java code
// types it; flings as the real behavior it holds (pager.c_2.d builds it).
package androidx.compose.foundation.gestures

class Y_2(@JvmField val real: TargetedFlingBehavior) : TargetedFlingBehavior by real {
    override fun equals(other: Any?): Boolean = other is Y_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
