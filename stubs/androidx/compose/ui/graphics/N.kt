// Stand-in for the minified Compose UI name graphics.N: the Paint interface as the app's draw code types it. f_2 (the
// AndroidPaint side) is its implementation and holds the real Paint.
package androidx.compose.ui.graphics

interface N
