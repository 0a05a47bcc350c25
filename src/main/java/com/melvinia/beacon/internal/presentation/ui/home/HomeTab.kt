package com.melvinia.beacon.internal.presentation.ui.home

/**
 * The home's tabs: the answers (search and suggested articles) and ask (messages and chat).
 * Callers also know it as the minified a_2.
 */
enum class HomeTab {
    ANSWERS,
    ASK;

    companion object {
        /** The tab the home opens on unless told otherwise. */
        fun b(): HomeTab = ANSWERS
    }
}

/**
 * The home shows its banner (the widget could not be loaded as configured).
 */
object ShowBanner : com.melvinia.beacon.internal.presentation.mvi.legacy.LegacyState
