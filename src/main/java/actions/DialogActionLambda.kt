package actions

import app.todo.edit.UiTodoEditRequest
import com.evberio.heycalendar.feature.web.bridge.TrixComponent
import com.google.android.material.bottomsheet.BottomSheetDialog
import todos.EditRequest
import androidx.compose.runtime.e0_2
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import priverio.ui.Todo

/**
 * The confirm action of a dialog; [kind] picks which. 7: the log export dialog, which closes
 * ([first], the visibility setter) and then exports the logs ([second]). 13: the rich text editor's
 * link sheet removes the link: it toggles the href attribute off in the editor ([first]) and
 * closes the sheet ([second]). 12: the todo sheet's add button hands a new-todo request for the
 * day of the sheet ([second]) to [first]. 10: a long press on a todo: haptic feedback ([first])
 * and its menu opens ([second], the open state). 11: a tap on a todo ([second]) hands it to
 * [first] with its completion flipped.
 */
class DialogActionLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : N6.a_2 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            7 -> {
                (first as (Boolean) -> Unit)(false)
                (second as () -> Unit)()
            }
            12 -> {
                // The todo sheet's add button: a request to write a new todo on the sheet's day.
                (first as (UiTodoEditRequest) -> Unit)(UiTodoEditRequest(null, (second as EditRequest).date, null))
            }
            10 -> {
                (first as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                (second as e0_2<Any?>).setValue(true)
            }
            11 -> {
                val todo = second as Todo
                (first as N6.n_2)(todo, !todo.completed)
            }
            13 -> {
                (first as TrixComponent).setAttribute("href")
                (second as BottomSheetDialog).dismiss()
            }
        }
        return Unit
    }
}
