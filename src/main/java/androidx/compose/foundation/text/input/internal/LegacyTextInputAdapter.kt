/*
 * Bridges legacy text input service calls to the node held in a and the session state held in c.
 * Starting input launches a coroutine on the node and keeps its job in b so that d can cancel it.
 * Layout updates are copied into c under a lock, and value updates decide, from how the value
 * changed, whether to send the input method a new selection, restart input or push extracted text
 * to each open connection. j creates a shared flow once and only while a global flag is set. Calls
 * that find c null do nothing.
 */
package androidx.compose.foundation.text.input.internal

import android.graphics.Rect
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.text.G_2
import androidx.compose.ui.text.input.A_2
import java.lang.ref.WeakReference
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.B
import kotlinx.coroutines.flow.J_2
import kotlinx.coroutines.j0_2
import kotlinx.coroutines.s0_2

/**
 * Adapts the legacy text input service calls to the text input node held in [a], forwarding
 * state changes to the active input session in [c].
 */
class AndroidLegacyPlatformTextInputServiceAdapter : t_2() {
    /**
     * Job from the latest k call, or null when the node was detached; d cancels it.
     */
    @JvmField
    var b: s0_2? = null

    /**
     * Session state read by b, f and h; each of them does nothing while it is null.
     */
    @JvmField
    var c: v_2? = null

    /**
     * Filled by j so later calls return the same flow.
     */
    @JvmField
    var d: J_2? = null

    /**
     * Launches a session through k with no start block.
     */
    override fun a() {
        k(null)
    }

    override fun b(rect: Y.d_2) {
        val input = c
        if (input != null) {
            // Bounds are rounded to whole pixels, so 10.5 becomes 11 and 10.4 becomes 10.
            input.l = Rect(rect.a.roundToInt(), rect.b.roundToInt(), rect.c.roundToInt(), rect.d.roundToInt())
            // Only scroll the focused area into view while no input connection is open.
            if (input.j.isEmpty()) {
                val focused = input.l
                if (focused != null) {
                    val screenRect = Rect(focused)
                    // A copy is passed so the call cannot alter the bounds stored in l.
                    input.a.requestRectangleOnScreen(screenRect)
                }
            }
        }
    }

    override fun d() {
        // Cancels the job and clears b; j may also create the flow at this point if none exists
        // yet and the flag allows it.
        val job: j0_2? = b
        job?.f(null)
        b = null
        val flow = j()
        if (flow != null) {
            (flow as J_2).b()
        }
    }

    override fun e(
        value: A_2,
        imeOptions: androidx.compose.ui.text.input.m_2,
        onEdit: N6.k_2,
        onAction: N6.k_2,
    ) {
        // Packs the value, options and callbacks into a start block and launches a session with it
        // through k.
        k(`AndroidLegacyPlatformTextInputServiceAdapter$startInput$1`(value, this, imeOptions, onEdit, onAction))
    }

    override fun f(
        value: A_2,
        offsetMapping: androidx.compose.ui.text.input.u_2,
        layoutResult: G_2,
        transform: N6.k_2,
        innerBounds: Y.d_2,
        outerBounds: Y.d_2,
    ) {
        val input = c
        if (input != null) {
            val layoutState = input.m
            // All five layout fields are written under the lock on c so they are seen as one set,
            // and a() runs only when e or d is set.
            synchronized(layoutState.c) {
                layoutState.j = value
                layoutState.l = offsetMapping
                layoutState.k = layoutResult
                layoutState.m = innerBounds
                layoutState.n = outerBounds
                if (layoutState.e || layoutState.d) {
                    layoutState.a()
                }
            }
        }
    }

    override fun h(oldValue: A_2?, newValue: A_2) {
        val input = c
        if (input != null) {
            val sameSelection = androidx.compose.ui.text.J_2.a(input.h.b, newValue.b)
            // selectionChanged is false only when J_2.a holds for the two b values and the c
            // values are equal.
            val selectionChanged = !(sameSelection && input.h.c == newValue.c)
            input.h = newValue
            // Every connection still reachable gets the new value, and cleared weak references are
            // skipped.
            val count = input.j.size
            for (i in 0 until count) {
                val connection = (input.j[i] as WeakReference<*>).get() as x_2?
                if (connection != null) {
                    connection.g = newValue
                }
            }
            val layoutState = input.m
            synchronized(layoutState.c) {
                // Layout data from f is dropped on every value change until f supplies it again.
                layoutState.j = null
                layoutState.l = null
                layoutState.k = null
                layoutState.m = null
                layoutState.n = null
            }
            // Equal values only report a changed selection; a different a.a, or J_2.a holding
            // while c differs, restarts input; anything else updates each open connection.
            if (oldValue == newValue) {
                if (selectionChanged) {
                    val manager = input.b
                    val start = androidx.compose.ui.text.J_2.e(newValue.b)
                    val end = androidx.compose.ui.text.J_2.d(newValue.b)
                    // When there is no composition, both of its ends are sent as -1.
                    val compositionStart = input.h.c?.let { androidx.compose.ui.text.J_2.e(it.a) } ?: -1
                    val compositionEnd = input.h.c?.let { androidx.compose.ui.text.J_2.d(it.a) } ?: -1
                    val impl = manager as o_2
                    impl.a().updateSelection(impl.a, start, end, compositionStart, compositionEnd)
                }
            } else if (oldValue != null && (oldValue.a.a != newValue.a.a ||
                    androidx.compose.ui.text.J_2.a(oldValue.b, newValue.b) && oldValue.c != newValue.c)
            ) {
                val manager = input.b as o_2
                manager.a().restartInput(manager.a)
            } else {
                // This branch also covers a null oldValue.
                val total = input.j.size
                for (i in 0 until total) {
                    val connection = (input.j[i] as WeakReference<*>).get() as x_2?
                    if (connection != null) {
                        val current = input.h
                        val manager = input.b
                        // Only connections with k set are updated, and extracted text is sent only
                        // to those that also have i set, using their token h.
                        if (connection.k) {
                            connection.g = current
                            if (connection.i) {
                                val token = connection.h
                                val text: ExtractedText = q_2.c(current)
                                val impl = manager as o_2
                                impl.a().updateExtractedText(impl.a, token, text)
                            }
                            val compositionStart = current.c?.let { androidx.compose.ui.text.J_2.e(it.a) } ?: -1
                            val compositionEnd = current.c?.let { androidx.compose.ui.text.J_2.d(it.a) } ?: -1
                            val selection = current.b
                            val start = androidx.compose.ui.text.J_2.e(selection)
                            val end = androidx.compose.ui.text.J_2.d(selection)
                            val impl = manager as o_2
                            impl.a().updateSelection(impl.a, start, end, compositionStart, compositionEnd)
                        }
                    }
                }
            }
        }
    }

    fun j(): B? {
        // Returns the cached flow, or null without caching anything when d_2.a is off, so a later
        // call can still create it.
        val existing = d
        if (existing != null) {
            return existing
        }
        if (!androidx.compose.foundation.text.handwriting.d_2.a) {
            return null
        }
        val flow = kotlinx.coroutines.flow.i_2.b(1, 0, BufferOverflow.DROP_LATEST, 2)
        d = flow
        return flow
    }

    fun k(block: N6.k_2?) {
        // With no node in a nothing is launched, and b keeps its previous job.
        val node: p_2 = a ?: return
        val session = `AndroidLegacyPlatformTextInputServiceAdapter$startInput$2`(block, this, node, null)
        // A session is only launched while the node is attached.
        b = if (node.m) {
            // UNDISPATCHED starts the session on the calling thread right away and runs it until
            // its first suspension.
            kotlinx.coroutines.B.w(
                node.A0(),
                null,
                CoroutineStart.UNDISPATCHED,
                `LegacyAdaptingPlatformTextInputModifierNode$launchTextInputSession$1`(node, session, null),
                1,
            )
        } else {
            // A detached node leaves b null, so a later d has no job to cancel.
            null
        }
    }
}
