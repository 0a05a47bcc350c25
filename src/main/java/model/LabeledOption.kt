package model

/** A choice a picker offers, shown by its label: a time track category used before. */
data class LabeledOption(private val text: String) {
    fun label(): String = text
}
