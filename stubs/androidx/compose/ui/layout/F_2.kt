// Stand-in for the minified Compose UI name layout.F_2: Measurable. B is measure(constraints) with the constraints
// packed in a Long; the result is a PlaceableRef (the real Placeable and its size as the decompiled code reads it).
package androidx.compose.ui.layout

import androidx.compose.ui.boxOf

interface F_2 : k_2, Measurable {
    /** measure(constraints). */
    fun B(constraints: Long): PlaceableRef = PlaceableRef(measure(boxOf(constraints)))
}
