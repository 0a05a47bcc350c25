/*
 * Holds a nullable Boolean for each toolbar action, plus a nullable href String, so that an unset
 * value stays distinct from false. Every field defaults to null, and encoding and decoding go
 * through TrixToolbarStateSerializer instead of plugin-derived code.
 */
package feature.web.model

import kotlinx.serialization.Serializable

/**
 * Points the class at the object serializer, so the element names, their order and the rule that
 * skips nulls all live in TrixToolbarStateSerializer.
 */
@Serializable(with = TrixToolbarStateSerializer::class)
data class ToolbarButtonStates(
    val bold: Boolean? = null,
    val italic: Boolean? = null,
    val strike: Boolean? = null,
    val heading1: Boolean? = null,
    val quote: Boolean? = null,
    val code: Boolean? = null,
    val bullet: Boolean? = null,
    val number: Boolean? = null,
    val href: String? = null,
    val undo: Boolean? = null,
    val redo: Boolean? = null,
    val increaseNestingLevel: Boolean? = null,
    val decreaseNestingLevel: Boolean? = null,
) {
    // Text form uses the serial type name
    override fun toString(): String =
        "TrixToolbarState(bold=" + bold + ", italic=" + italic + ", strike=" + strike + ", heading1=" + heading1 +
            ", quote=" + quote + ", code=" + code + ", bullet=" + bullet + ", number=" + number + ", href=" + href +
            ", undo=" + undo + ", redo=" + redo + ", increaseNestingLevel=" + increaseNestingLevel +
            ", decreaseNestingLevel=" + decreaseNestingLevel + ")"

    /**
     * The empty companion object lets other code declare extension members on
     * ToolbarButtonStates.Companion.
     */
    companion object
}
