// Stand-in for the minified Compose foundation name layout.f_2: Arrangement.Vertical as the decompiled Java code types
// a card's arrangement; it is itself an arrangement, so it goes into the real layouts unchanged.
package androidx.compose.foundation.layout

interface f_2 : Arrangement.Vertical
