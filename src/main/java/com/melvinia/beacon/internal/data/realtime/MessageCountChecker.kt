/*
 * Runs a polling loop in a background coroutine scope. start stores the refresh callback, cancels
 * any previous job and launches a new loop. Each pass checks the message count and calls the
 * callback on success; on failure it either stops or logs and continues, and then it waits before
 * the next pass. Exceptions that escape the launched coroutine are logged through the scope's
 * handler.
 */
package com.melvinia.beacon.internal.data.realtime

import usecase.MessageCountCheckerUseCase

import com.melvinia.beacon.internal.data.remote.chat.ChatErrorHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Polls the message count in the background every [waitPeriodInMilli] and refreshes the
 * Pusher connection after each successful check. Stops polling when the chat error handler
 * reports the chat as missing.
 */
class MessageCountChecker(
    private val messageCountCheckerUseCase: MessageCountCheckerUseCase,
    private val chatErrorHandler: ChatErrorHandler,
    ioContext: CoroutineContext = Dispatchers.IO,
    private var timer: Job = SupervisorJob(),
    private val waitPeriodInMilli: Long = 30000L // every 30 seconds
) {

    private val logExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception, "MessageCountChecker Coroutine ExceptionHandler Caught $exception")
        }
    }
    private val backgroundScope = CoroutineScope(ioContext + logExceptionHandler)

    /**
     * Starts as a no-op and is replaced on every start call.
     */
    private var pusherRefreshCallback = { }

    private suspend fun recursiveMessageCountCheck() {
        while (true) {
            try {
                messageCountCheckerUseCase.checkMessageCount()
                pusherRefreshCallback()

            } catch (t: Throwable) {
                // When the handler reports the chat as missing, stop cancels this loop's own job,
                // so the following delay throws cancellation and the loop ends.
                if (chatErrorHandler.handleChatMissingOrIgnore(t)) {
                    stop()
                 } else {
                    Timber.d("Ignoring Error checking the message count as we'll try again in soon. ${t.message}")
                }
            }
            delay(waitPeriodInMilli)
        }
    }

    fun start(pusherRefresh: () -> Unit) {
        pusherRefreshCallback = pusherRefresh

        // Cancelling the old job first means a repeated start replaces the polling loop rather
        // than adding a second one.
        timer.cancel()
        timer = backgroundScope.launch {
            recursiveMessageCountCheck()
        }
    }

    fun stop() {
        if (timer.isActive) {
            timer.cancel()
        }
    }
}
