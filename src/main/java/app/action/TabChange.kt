/*
 * View action carrying the home tab to switch to.
 */
package app.action

import actions.ViewAction
import com.melvinia.beacon.internal.presentation.ui.home.HomeTab

internal data class TabChange(val homeTab: HomeTab) : ViewAction()
