package com.melvinia.beacon.internal.presentation.ui.chat.header

/**
 * The header's actions (agents loaded, agent assigned or left, chat ended, initial): the Kotlin
 * actions name their base ChatHeaderAction, the Java ones ChatHeaderState.
 */
internal typealias ChatHeaderAction = ChatHeaderState
