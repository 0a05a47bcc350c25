// Stand-in for the minified Compose UI name layout.H_2: MeasureResult, as the app's measure policy returns it.
package androidx.compose.ui.layout

interface H_2 : MeasureResult
