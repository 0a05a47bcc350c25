// Stand-in for the minified Glance name n_2: GlanceTheme(colors, content) (a), Image(provider, contentDescription,
// modifier, contentScale, colorFilter) (b) and background(colorProvider) (c). The composables take the caller's
// changed and default flags; Image's raw ContentScale makes its JVM name mangled, so it goes through Lowered.
package androidx.glance

import androidx.compose.foundation.Lowered
import androidx.compose.runtime.Composer
import androidx.glance.color.ColorProviders
import androidx.glance.unit.ColorProvider

object n_2 {
    /** GlanceTheme(colors, content); the colors may come as the app's G1.a_2 over the real ones. */
    @JvmStatic
    fun a(colors: Any?, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, defaults: Int) {
        val real = if (colors is G1.a_2) colors.real else colors as ColorProviders?
        Lowered.call("androidx.glance.GlanceThemeKt", "GlanceTheme", real, content, composer, changed, defaults)
    }

    /** Image(provider, contentDescription, modifier, contentScale, colorFilter). */
    @JvmStatic
    fun b(
        provider: ImageProvider,
        contentDescription: String?,
        modifier: GlanceModifier?,
        contentScale: Int,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        Lowered.call(
            "androidx.glance.ImageKt", "Image-GCr5PR4",
            provider, contentDescription, modifier, contentScale, colorFilter, composer, changed, defaults,
        )
    }

    /** background(colorProvider). */
    @JvmStatic
    fun c(modifier: GlanceModifier, colorProvider: ColorProvider): m_2 = modifier.background(colorProvider).m2()
}
