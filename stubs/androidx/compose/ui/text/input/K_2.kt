// Stand-in for the minified Compose UI name text.input.K_2: VisualTransformation, as the decompiled text-field code
// types it. An interface over the real one.
package androidx.compose.ui.text.input

fun interface K_2 : VisualTransformation
