package text.rep

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A text that resolves to a plain string.
 */
interface StringRep : SearchText {

    @Composable
    override fun resolve(): String

    @Composable
    override fun toCharSequence(): CharSequence = resolve()

    /** [resolve] for callers that hand over the composer themselves. */
    fun resolve(composer: Composer): String {
        val block: @Composable () -> String = { resolve() }
        // A composable lambda is a (Composer, Int) -> R at run time.
        @Suppress("UNCHECKED_CAST")
        return (block as (Composer, Int) -> String).invoke(composer, 0)
    }
}
