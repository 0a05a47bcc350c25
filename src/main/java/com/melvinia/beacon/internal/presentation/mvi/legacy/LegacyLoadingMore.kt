package com.melvinia.beacon.internal.presentation.mvi.legacy

/**
 * A further page is loading below what is shown.
 */
object LegacyLoadingMore : LegacyState
