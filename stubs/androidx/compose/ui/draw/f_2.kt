// Stand-in for the minified Compose UI name draw.f_2: an R8 merge of the draw modifiers (AlphaKt, ClipKt, RotateKt,
// ScaleKt, ShadowKt, DrawModifierKt). The drawWithCache block may be written against the real CacheDrawScope or take
// the c_2 (decompiled blocks): it gets the one its invoke declares; a returned j_2 is unwrapped.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.RawValues
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.q_2

object f_2 {
    /** Modifier.alpha(alpha). */
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float): q_2 = ModifierRef.of(ModifierRef.unwrap(modifier).alpha(alpha))

    /** Modifier.clip(shape). */
    @JvmStatic
    fun b(modifier: Modifier, shape: Shape): q_2 = ModifierRef.of(ModifierRef.unwrap(modifier).clip(shape))

    /** Modifier.clipToBounds(). */
    @JvmStatic
    fun c(modifier: Modifier): q_2 = ModifierRef.of(ModifierRef.unwrap(modifier).clipToBounds())

    /** Modifier.drawWithCache(onBuildDrawCache). */
    @JvmStatic
    fun e(modifier: Modifier, onBuildDrawCache: (Nothing) -> Any?): q_2 {
        @Suppress("UNCHECKED_CAST")
        val block = onBuildDrawCache as (Any?) -> Any?
        val wantsMinified = takesMinifiedScope(block)
        return ModifierRef.of(
            ModifierRef.unwrap(modifier).drawWithCache {
                when (val result = block(if (wantsMinified) c_2(this) else this)) {
                    is j_2 -> result.real
                    else -> result as DrawResult
                }
            },
        )
    }

    /** Modifier.drawWithCache(onBuildDrawCache), under its own name. */
    @JvmStatic
    fun drawWithCache(modifier: Modifier, onBuildDrawCache: (Nothing) -> Any?): q_2 = e(modifier, onBuildDrawCache)

    /** Modifier.rotate(degrees). */
    @JvmStatic
    fun h(modifier: Modifier, degrees: Float): q_2 = ModifierRef.of(ModifierRef.unwrap(modifier).rotate(degrees))

    /** Modifier.scale(scale). */
    @JvmStatic
    fun i(modifier: Modifier, scale: Float): q_2 = ModifierRef.of(ModifierRef.unwrap(modifier).scale(scale))

    /** Modifier.shadow(elevation, shape, clip, ambientColor, spotColor) with the default mask (clip always default). */
    @JvmStatic
    fun j(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int): q_2 =
        ModifierRef.of(
            RawValues.callDefault(
                Class.forName("androidx.compose.ui.draw.ShadowKt"), "shadow-s4CzXII\$default",
                ModifierRef.unwrap(modifier), elevation, shape, false, ambientColor, spotColor, mask,
            ) as Modifier,
        )

    /** Whether [block]'s own invoke takes the c_2 (or any object) rather than the real CacheDrawScope. */
    private fun takesMinifiedScope(block: Any): Boolean {
        val invoke = block.javaClass.methods.firstOrNull { it.name == "invoke" && it.parameterCount == 1 && !it.isBridge }
            ?: return true
        return invoke.parameterTypes[0] != CacheDrawScope::class.java
    }
}
