// Stand-in for the minified name com.google.android.material.R_2: Material Components' resource class R, as the
// decompiled code reads it (only the attributes it uses, each the generated id of com.google.android.material.R).
package com.google.android.material

object R_2 {
    object attr {
        @JvmField
        val colorSurface: Int = R.attr.colorSurface
    }
}
