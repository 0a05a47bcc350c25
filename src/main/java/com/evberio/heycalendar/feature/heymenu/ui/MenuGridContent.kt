package com.evberio.heycalendar.feature.heymenu.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.menu.UiHeyMenuNavigationItem

/**
 * The flow row content of the hey menu's navigation grid (AppHelpers.BottomNavigation, kind 0):
 * [navigationItemsContent] for [items], each click handed to [onNavigate].
 */
class MenuGridContent(
    private val kind: Int,
    private val items: List<*>,
    private val onNavigate: N6.k_2,
) : N6.o_2 {
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content = navigationItemsContent(items as List<UiHeyMenuNavigationItem>) { onNavigate(it) }
        // A composable lambda is a ComposableLambda (its arity check as a function type sees Function2 first).
        (content as ComposableLambda).invoke(scope as FlowRowScope, composer as Composer, 1)
        return Unit
    }
}
