// Stand-in for the minified Compose foundation name text.selection.B: TextSelectionColors (the app only names the
// type).
package androidx.compose.foundation.text.selection

typealias B = TextSelectionColors
