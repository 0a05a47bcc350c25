package com.evberio.heycalendar.feature.priverio.ui.screen

import androidx.compose.runtime.Composable

/**
 * The calendar screen, the entry PriveRioFragment shows: the fragment's view models and callbacks
 * joined to PriveRioScreen, as PriveRioContent joins them. It draws nothing itself.
 */
@Composable
internal fun EventsListScreen(fragment: PriveRioFragment) = PriveRioContent(fragment)()
