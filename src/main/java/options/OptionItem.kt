package options

/** One option of a list of choices, told apart (and keyed in the list) by its [id]. */
interface OptionItem {
    val id: Any
}
