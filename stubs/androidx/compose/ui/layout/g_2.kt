// Stand-in for the minified Compose UI name layout.g_2: ContentScale, as the decompiled code types it. An interface
// over the real one; of() adapts a real ContentScale (it stays one, by delegation).
package androidx.compose.ui.layout

interface g_2 : ContentScale {
    companion object {
        @JvmStatic
        fun of(scale: ContentScale): g_2 = scale as? g_2 ?: object : g_2, ContentScale by scale {
            override fun toString(): String = scale.toString()
        }
    }
}
