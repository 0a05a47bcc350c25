// Stand-in for the minified Compose UI name text.input.m_2: ImeOptions (a final class, so wrapped: real).
package androidx.compose.ui.text.input

class m_2(@JvmField val real: ImeOptions)
