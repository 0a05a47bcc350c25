package theme

import com.evberio.heyshared.library.models.settings.theme.Theme

/**
 * The theme choice the Seti theme was provided with: null for the system's. palette is the corner
 * radius (dp) of the dialog surfaces drawn under it (the time track editor's).
 */
class ThemeState(private val theme: Theme?, @JvmField val palette: Float = 0f) {
    /** The theme choice, as SetiTheme.ProvideTheme takes it. */
    fun palette(): Theme? = theme

    override fun equals(other: Any?): Boolean = other is ThemeState && other.theme == theme

    override fun hashCode(): Int = theme.hashCode()

    override fun toString(): String = "ThemeState(theme=$theme)"
}
