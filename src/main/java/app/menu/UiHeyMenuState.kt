/*
 * Menu screen state with loading, error and display-ready sections.
 */
package app.menu

import app.error.UiError
import app.error.UiState

data class UiHeyMenuState(
    override val loading: Boolean,
    override val error: UiError?,
    val primarySection: List<UiHeyMenuNavigationItem>,
    val secondarySections: List<UiHeyMenuSection>
) : UiState {
    /**
     * Exactly 4 primary items give 2 columns; any other count gives 3.
     */
    val columnCount: Int = if (primarySection.size == 4) 2 else 3
}
