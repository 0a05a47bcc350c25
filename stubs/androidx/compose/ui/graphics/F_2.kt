// Stand-in for the minified Compose UI name graphics.F_2: the ImageBitmap interface as the app's draw code types it. It
// extends the real ImageBitmap so an F_2 goes where the app's own code takes one; e_2 (AndroidImageBitmap) implements it
// over a real bitmap. Real drawing takes the platform bitmap out of an AndroidImageBitmap only, so code that hands an
// F_2 to real draw calls passes e_2.real.
package androidx.compose.ui.graphics

interface F_2 : ImageBitmap
