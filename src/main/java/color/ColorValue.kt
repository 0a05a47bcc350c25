package color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** A fixed color, held as the packed color long the decompiled code carries. */
@Immutable
class ColorValue(@JvmField val value: Long) : ColorProvider {
    @Composable
    override fun resolve(): Color = Color(value.toULong())

    override fun equals(other: Any?): Boolean = other is ColorValue && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "ColorValue(${Color(value.toULong())})"

    companion object {
        /** The fixed color given as a Color. */
        operator fun invoke(color: Color): ColorValue = ColorValue(color.value.toLong())
    }
}
