package app.ui.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * How the app's composables that are called in the decompiled form (an explicit composer and
 * changed flags) run a real composable: a @Composable lambda is, after the Compose compiler, a
 * function of (Composer, Int), called here with the caller's composer so it joins the
 * composition at the caller's place. Changed flag 1 makes it run; the real composables inside
 * compare their own arguments.
 */
@Suppress("UNCHECKED_CAST")
internal fun callComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** The same for a real composable that gives a value. */
@Suppress("UNCHECKED_CAST")
internal fun <T> callComposableFor(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 1)

/**
 * A composable lambda of the decompiled code (a function of composer and changed flags, such as
 * a remembered internal.a_2) as a real composable lambda.
 */
@Suppress("UNCHECKED_CAST")
internal fun asComposable(content: Any): @Composable () -> Unit = content as @Composable () -> Unit

/** The same for a lambda with one argument before the composer (a scope or an item). */
@Suppress("UNCHECKED_CAST")
internal fun <A> asComposable1(content: Any): @Composable (A) -> Unit = content as @Composable (A) -> Unit

/** A color held as a packed long (Color.value bits), as a Color. */
internal fun colorOf(packed: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(packed.toULong())

/** A Color as the packed long the decompiled code carries. */
internal fun packedOf(color: androidx.compose.ui.graphics.Color): Long = color.value.toLong()

/** The packed color with a new alpha, as Color.copy(alpha) gives it. */
fun Long.copy(alpha: Float): Long = packedOf(colorOf(this).copy(alpha = alpha))
