// Stand-in for the minified Compose UI name graphics.D_2: GraphicsLayerScope as the decompiled graphicsLayer blocks
// take it. An interface over the real GraphicsLayerScope; U_2 is the instance they receive.
package androidx.compose.ui.graphics

interface D_2 : GraphicsLayerScope
