// Stand-in for the minified Compose foundation name text.input.internal.o_2: InputMethodManagerImpl as the decompiled
// code reads it: the view it serves (field a) and the platform input method manager (a(), looked up once from the
// view's context, as the library does).
package androidx.compose.foundation.text.input.internal

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class o_2(@JvmField val a: View) {
    private val imm by lazy(LazyThreadSafetyMode.NONE) {
        a.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /** The platform input method manager. */
    fun a(): InputMethodManager = imm
}
