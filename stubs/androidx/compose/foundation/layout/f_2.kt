// Stand-in for the minified Compose foundation name layout.f_2: Arrangement.Horizontal as the decompiled Java code types
// a card's row arrangement; it is itself an arrangement, so it goes into the real layouts unchanged.
package androidx.compose.foundation.layout

interface f_2 : Arrangement.Horizontal
