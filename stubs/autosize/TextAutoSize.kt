// Stand-in for the minified name autosize.TextAutoSize: androidx.core.widget.TextViewCompat's auto-size setter.
package autosize

import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** Stand-in for the minified name autosize.TextAutoSize: TextViewCompat (uniform auto-size). */
object TextAutoSize {
    /** TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration: sizes from [min] to [max] by [step], in [unit]. */
    @JvmStatic
    fun setAutoSizeUniform(view: TextView, min: Int, max: Int, step: Int, unit: Int) =
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view, min, max, step, unit)
}
