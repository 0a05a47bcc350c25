// Stand-in for the minified Compose UI name text.font.n_2: GenericFontFamily, the type of e_2.b..e (sans-serif,
// serif, monospace, cursive). A FontFamily wrapper (e_2) over the real generic family.
package androidx.compose.ui.text.font

class n_2(real: GenericFontFamily) : e_2(real)
