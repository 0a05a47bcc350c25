/*
 * Titled, expandable group of menu items; heading copies title when the object is built.
 */
package app.menu

data class Section(
    val title: String,
    val expanded: Boolean,
    val items: List<MenuItem2>
){
    val heading: String = title
}
