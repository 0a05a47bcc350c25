package app.theme

/** Neutral tones the widgets use for the black calendar color, as packed colors. */
object ThemeTokens {
    /** The black calendar color in the light theme. */
    @JvmField
    val p010: Long = ThemeDefaults.sharedSlot31

    /** The black calendar color in the dark theme. */
    @JvmField
    val p020: Long = ThemeDefaults.altSlot31
}
