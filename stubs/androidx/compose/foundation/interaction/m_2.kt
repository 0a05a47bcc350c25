// Stand-in for the minified Compose foundation name interaction.m_2: the MutableInteractionSourceImpl constructor,
// built with the real MutableInteractionSource().
package androidx.compose.foundation.interaction

/** MutableInteractionSource(). */
fun m_2(): MutableInteractionSource = MutableInteractionSource()
