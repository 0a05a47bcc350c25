// Stand-in for the minified Compose UI name layout.T_2: LayoutCoordinates as one of the app's merged lambdas checks its
// argument against it (the check is all that lambda does).
package androidx.compose.ui.layout

interface T_2 : LayoutCoordinates
