// Stand-in for the minified Compose UI name platform.e0_2: InspectableValueKt; a is NoInspectorInfo.
package androidx.compose.ui.platform

object e0_2 {
    @JvmField
    val a: (InspectorInfo) -> Unit = NoInspectorInfo
}
