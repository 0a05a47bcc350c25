// Stand-in for the minified androidx.compose.foundation.shape.RoundedCornerShape (L.d_2): a Shape that hands every
// outline to the real RoundedCornerShape it holds (the real class is final).
package L

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

class d_2(@JvmField val real: RoundedCornerShape) : Shape by real {
    override fun equals(other: Any?): Boolean = other is d_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
