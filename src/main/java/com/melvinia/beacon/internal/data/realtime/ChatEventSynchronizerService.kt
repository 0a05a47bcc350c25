/*
 * Starts and stops realtime chat syncing. start begins message-count polling that refreshes the
 * Pusher connection after each successful check, and then connects. stop disconnects first and
 * then halts polling.
 */
package com.melvinia.beacon.internal.data.realtime

import com.melvinia.beacon.internal.data.realtime.pusher.PusherService

class ChatEventSynchronizerService(private val messageCountChecker: MessageCountChecker,
                                            private val pusherService: PusherService)  {

    fun start() {
        messageCountChecker.start {
            pusherService.refreshConnectionIfNeeded()
        }

        pusherService.connect()
    }

    fun stop() {
        pusherService.disconnect()
        messageCountChecker.stop()
    }
}
