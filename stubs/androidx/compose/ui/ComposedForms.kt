// Stand-in for the JVM form of Modifier.composed(inspectorInfo, factory) as the decompiled code calls it: the factory
// is a function of (modifier, composer, changed) (N6.o_2), not a @Composable receiver lambda. Hands on to a_2.b, which
// adapts it for the real ComposedModifierKt.composed; the same-named import brings it in beside the real one.
package androidx.compose.ui

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

/** Modifier.composed(inspectorInfo, factory) with a decompiled factory. */
fun Modifier.composed(inspectorInfo: (InspectorInfo) -> Unit = NoInspectorInfo, factory: N6.o_2): q_2 =
    a_2.b(this, inspectorInfo, factory)
