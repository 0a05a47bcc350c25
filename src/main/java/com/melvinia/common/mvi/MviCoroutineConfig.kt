package com.melvinia.common.mvi

import coroutines.AppCoroutineScope
import coroutines.DispatcherProvider
import exceptions.ExceptionHandler

/**
 * Coroutine settings handed to an [MviReducer].
 *
 * @param coroutineExceptionHandler optional handler the reducer wraps into its coroutine exception handler.
 */
data class MviCoroutineConfig(
    val dispatcherProvider: DispatcherProvider,
    val appCoroutineScope: AppCoroutineScope,
    val coroutineExceptionHandler: ExceptionHandler?
)
