/*
 * Works out whether the soft keyboard is showing after each global layout pass and, only when that
 * changes, tells one of three targets chosen by the delegate's tag. The keyboard counts as open
 * when the window's visible frame is shorter than the root view by more than 15% of the root
 * height. The last known state is kept so that targets react only to changes, not to every layout
 * pass.
 */
package app.keyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import app.delegate.TaggedDelegate
import com.melvinia.beacon.internal.presentation.ui.chat.header.ChatHeaderView
import com.melvinia.beacon.internal.presentation.ui.chat.rating.ChatRatingView
import com.melvinia.beacon.internal.presentation.ui.message.SendMessageActivity

internal class KeyboardVisibilityListener(
    private val view: View,
    private val target: TaggedDelegate<Any?>
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Filled again by getWindowVisibleDisplayFrame on every layout pass.
     */
    private val visibleFrame = Rect()
    /**
     * Starts false, so a first pass with the keyboard closed notifies nothing.
     */
    private var keyboardOpen = false

    override fun onGlobalLayout() {
        view.getWindowVisibleDisplayFrame(visibleFrame)
        val rootHeight = view.rootView.height
        // For example, a 2000 px root with a 1400 px visible frame hides 600 px, which is more
        // than 300, so the keyboard counts as open.
        val open = rootHeight - visibleFrame.height() > rootHeight * 0.15

        if (open == keyboardOpen) return
        keyboardOpen = open

        // The tag decides the cast, so a target whose type does not match its tag throws
        // ClassCastException.
        when (target.tag) {
            15 -> (target.target as ChatHeaderView).let {
                // The header is only told about opening, and closing does nothing here.
                if (open) it.onKeyboardVisible()
            }
            16 -> (target.target as ChatRatingView).let {
                if (it.isRatingVisible()) {
                    val motionLayout = it.motionLayout
                    // A layout that is in neither resting state, such as mid-transition, is left
                    // alone.
                    val currentState = motionLayout.currentState
                    // Move the rating layout between its keyboard-open and keyboard-closed states
                    if (open && currentState == ChatRatingView.STATE_KEYBOARD_CLOSED) {
                        motionLayout.transitionToState(ChatRatingView.STATE_KEYBOARD_OPEN)
                    } else if (!open && currentState == ChatRatingView.STATE_KEYBOARD_OPEN) {
                        motionLayout.transitionToState(ChatRatingView.STATE_KEYBOARD_CLOSED)
                    }
                }
            }
            else -> (target.target as SendMessageActivity).let {
                if (open) it.showTextBoxWithBackground(false)
            }
        }
    }
}
