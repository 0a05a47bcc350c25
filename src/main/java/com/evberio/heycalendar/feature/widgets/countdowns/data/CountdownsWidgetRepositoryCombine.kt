/*
 * Used as the transform of a flow combine, merging the pending and realized countdown lists into
 * one RealizedItem list.
 */
package com.evberio.heycalendar.feature.widgets.countdowns.data

import relations.CountdownWithTitle as CountdownItem
import relations.UnrealizedCountdownWithTitle as RealizedCountdownItem
import app.realized.RealizedItem

/**
 * Joins the pending and the realized countdowns into one list.
 */
internal class CountdownsWidgetRepositoryCombine : suspend (List<CountdownItem>, List<RealizedCountdownItem>) -> List<RealizedItem> {
    /**
     * Pending entries come first; there is no sorting or removal of duplicates, and an empty list
     * yields the other.
     */
    override suspend fun invoke(
        pending: List<CountdownItem>,
        realized: List<RealizedCountdownItem>,
    ): List<RealizedItem> =
        pending + realized
}
