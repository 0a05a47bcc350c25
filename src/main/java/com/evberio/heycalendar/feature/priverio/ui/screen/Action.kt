/*
 * Bundles a label, an icon and a click callback into one action item.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import app.icon.ResourceIconRep
import text.rep.StringResource

internal data class Action(
    val text: StringResource,
    val icon: ResourceIconRep,
    val onClick: () -> Unit,
) : ActionItem
