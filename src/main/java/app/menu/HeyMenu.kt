/*
 * Raw menu model: primary navigation items plus titled secondary sections.
 */
package app.menu

data class HeyMenu(
    val primarySection: ArrayList<NavigationItem>,
    val secondarySections: List<Section>
){

}
