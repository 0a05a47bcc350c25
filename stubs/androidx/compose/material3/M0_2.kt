// Stand-in for the minified Compose material3 name M0_2: TextFieldColors as the decompiled code builds and reads it:
// the constructor and copy (a) with the library's 43 colors in its order, packed as Longs, and the selection colors
// (11th) as they are, handed to the library's constructor and copy by their compiled forms (Kotlin source can't pass
// packed colors); and ColorScheme's cache of the default TextFieldColors (U; internal to Kotlin, reached through
// ColorSchemeCache). The same-named import brings the constructor form in beside the type.
package androidx.compose.material3

import androidx.compose.foundation.Lowered

typealias M0_2 = TextFieldColors

/** TextFieldColors(...), every color packed. */
fun M0_2(vararg colors: Any): TextFieldColors =
    TextFieldColors::class.java.constructors.single { it.parameterCount == colors.size + 1 }
        .newInstance(*colors, null) as TextFieldColors

/** copy(...), every color packed (an unspecified one keeps this one's). */
fun TextFieldColors.a(vararg colors: Any): TextFieldColors =
    Lowered.call(TextFieldColors::class.java, "copy-ejIjP34", this, *colors) as TextFieldColors

/** The scheme's cached default TextFieldColors (defaultTextFieldColorsCached). */
var ColorScheme.U: TextFieldColors?
    get() = ColorSchemeCache.textFieldColors(this)
    set(value) = ColorSchemeCache.setTextFieldColors(this, value)
