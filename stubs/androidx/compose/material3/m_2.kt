// Stand-in for the minified Compose material3 name m_2: ColorScheme, the type the decompiled code casts the current
// color scheme to (the app only names the type).
package androidx.compose.material3

typealias m_2 = ColorScheme
