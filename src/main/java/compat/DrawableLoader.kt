package compat

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** The web screens' name for ContextCompat's drawable lookup. */
object DrawableLoader {

    /** The drawable [id] in [context]'s theme, null when it can't be loaded. */
    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
