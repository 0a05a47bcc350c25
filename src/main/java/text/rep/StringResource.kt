/*
 * Wraps a string resource id as a StringRep that is looked up during composition; equal ids mean
 * equal instances.
 */
package text.rep

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class StringResource(@StringRes private val id: Int) : StringRep {

    @Composable
    override fun resolve(): String = stringResource(id)

    override fun equals(other: Any?): Boolean =
        other is StringResource && id == other.id

    /**
     * The id itself, consistent with equals.
     */
    override fun hashCode(): Int = id

    override fun toString(): String =
        "StringResource(id=$id)"
}
