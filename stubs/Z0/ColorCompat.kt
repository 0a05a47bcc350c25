// Stand-in for androidx.core.content.ContextCompat.getColor under the name the decompiled help widget gives it,
// Z0.ColorCompat: the real ContextCompat.getColor.
package Z0

import android.content.Context
import androidx.core.content.ContextCompat

object ColorCompat {
    /** ContextCompat.getColor(context, id). */
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
