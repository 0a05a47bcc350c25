/*
 * Packs one deferred action into a Runnable that stores an int, a target, a payload and a kind
 * code. run() switches on kind and casts target and payload to the types that branch expects. Kind
 * 0 sends a message to a service listener, kinds 1 and 2 hand a result to an l_2 target, kinds 3
 * and 4 fire player event dispatch, and any other kind scrolls a view. The two short constructors
 * fix kind at 5 and 3, so callers of the general one must match the object types to the kind.
 */
package Q1

import android.content.Intent
import android.content.IntentSender
import android.view.View
import androidx.activity.l_2
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.ListenerSet
import com.melvinia.beacon.internal.presentation.ui.chat.rating.h_2
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

class DispatchTask : Runnable {

    val requestCode: Int
    val target: Any?
    val payload: Any?

    // Selects which deferred action run() performs
    val kind: Int

    /**
     * Kind 5 falls into the else branch: requestCode becomes the scroll amount and parent becomes
     * the view that is scrolled.
     */
    constructor(requestCode: Int, target: h_2, parent: View): this(requestCode, 5, target, parent)

    /**
     * The event type is stored in requestCode, and kind 3 later passes it to EventDispatcher.d.
     */
    constructor(target: DrmSessionEventListener.EventDispatcher, drmSessionEventListener: DrmSessionEventListener, eventType: Int): this(eventType, 3, target, drmSessionEventListener)

    constructor(requestCode: Int, kind: Int, target: Any?, payload: Any?) {
        this.requestCode = requestCode
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    override fun run() {
        when (kind) {
            0 -> {
                target as BaseInternalMessageService

                target.listener.onMessage(
                    requestCode,
                    payload as Serializable?
                )
            }
            1 -> {
                target as l_2

                payload as b2.ResultHolder<*>
                val result = payload.value as Serializable?
                val requestKey = target.rcToKey.get(requestCode)
                if (requestKey != null) {
                    val entry = target.keyToCallback.get(requestKey)
                    if (entry?.callback == null) {
                        // No active callback: keep the result until one is registered
                        target.pendingResults.remove(requestKey)
                        target.parsedPendingResults.put(requestKey, result)
                    } else {
                        val callback = entry.callback
                        // remove returns true only while the key is still marked as launched, so a
                        // result reaches the callback at most once per launch.
                        if (target.launchedKeys.remove(requestKey)) {
                            callback.onResult(result)
                        }
                    }
                }
            }
            2 -> {
                target as l_2

                payload as IntentSender.SendIntentException
                // Reports the send failure as result code 0, with an intent that carries the
                // exception in the intent-sender extra.
                target.dispatchResult(
                    requestCode,
                    0,
                    Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", payload)
                )
            }
            3 -> {
                target as DrmSessionEventListener.EventDispatcher

                payload as DrmSessionEventListener
                DrmSessionEventListener.EventDispatcher.d(
                    target,
                    payload,
                    requestCode
                )
            }
            4 -> {
                ListenerSet.a(
                    target as CopyOnWriteArraySet<ListenerSet.ListenerHolder<Any>>,
                    requestCode,
                    payload as ListenerSet.Event<Any>
                )
            }
            else -> {
                target as h_2

                payload as View
                var l: Int = requestCode
                // Only amounts of zero or less are capped by target.i. For example, -50 with i at
                // 20 gives 20, so the sign flips. Positive amounts and zero pass through
                // unchanged.
                if (l <= 0) {
                    if (Math.abs(
                            target.i.get()
                        ) < Math.abs(
                            l
                        )
                    ) {
                        l = target.i.get()
                    }
                }
                payload.scrollBy(
                    0,
                    l
                )
            }
        }
    }
}
