/*
 * Packs many deferred actions into one no-argument function: caseIndex picks the action, and the
 * three captured values are cast to what that action needs. Case 0 serves the auth interceptor's
 * retry, closing the current response and storing a freshly authenticated one in the shared
 * holder. Most other cases call a captured callback with data taken from a request or item, and
 * many clear a captured flag by setting it to false. Any caseIndex not listed runs the final
 * branch, and captured values of the wrong type fail with ClassCastException.
 */
package app.network.interceptors

import androidx.compose.runtime.P0_2
import androidx.compose.runtime.e0_2
import androidx.compose.ui.text.M
import androidx.compose.ui.text.input.A_2
import app.ui.events.UiEventDetailState
import app.timetrack.state.TimeTrackDetailState
import app.todo.edit.UiTodoEditRequest as TodoEditRequest
import priverio.ui.Todo as UiTodoItem
import calendar.ui.UiRenameDayRequest
import com.evberio.heycalendar.feature.timetracking.ui.TimeTrackState
import com.evberio.heycalendar.helpers.IdentitySession
import com.evberio.heyshared.feature.login.presentation.base.LoginBaseViewModel
import com.evberio.heyshared.library.models.auth.AuthResponse
import com.evberio.heycalendar.library.models.models.DayTitleId
import com.evberio.heycalendar.library.models.models.TimeTrackId
import com.evberio.heycalendar.library.models.models.TodoId
import java.time.LocalDate

/**
 * Deferred callback; [caseIndex] selects which action runs with the captured values.
 */
class DeferredAction(
    val first: Any?,
    val caseIndex: Int,
    val second: Any?,
    val third: Any?,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // The old response is closed before the retry so its resources are released, and
                // the holder is overwritten so intercept returns the new response.
                val responseHolder = first as kotlin.jvm.internal.Ref.ObjectRef<*>
                ((responseHolder.element) as okhttp3.Response).close()
                (responseHolder as kotlin.jvm.internal.Ref.ObjectRef<okhttp3.Response>).element =
                    (second as AuthInterceptor).proceedWithAuth(third as okhttp3.Interceptor.Chain)
            }
            // The flag is cleared before the callback runs, so the callback already sees it as
            // false.
            1 -> {
                (third as e0_2<Any?>).setValue(false)
                (first as (Any?) -> Unit)(second)
            }
            2 -> {
                (first as g0.b_2).a(0)
                (second as (LocalDate) -> Unit)(third as LocalDate)
            }
            3 -> {
                // Sends the request's day title id and date with the string at value.a.a of the
                // captured state; that value is read when the action runs, so later changes are
                // picked up.
                val request = second as UiRenameDayRequest
                (first as (DayTitleId?, String, LocalDate) -> Unit)(
                    request.dayTitleId,
                    ((third as e0_2<Any?>).value as A_2).a.a,
                    request.date,
                )
            }
            4 -> {
                (first as () -> Any?).invoke()
                (second as (String) -> Unit)((third as UiEventDetailState).event!!.editUrl)
            }
            5 -> {
                val valueText = second as String
                // Builds a range from length to length at the end of the string (for example,
                // "abc" gives (3, 3)), passes the new value on, and then clears the flag.
                val selection = M.b(valueText.length, valueText.length)
                (first as (A_2) -> Unit)(A_2(4, valueText, selection))
                (third as e0_2<Any?>).value = false
            }
            6 -> {
                val timeTrackState = first as TimeTrackState
                timeTrackState.visible.value = false
                (second as (TimeTrackId) -> Unit)((third as TimeTrackDetailState).timeTrack!!.id)
            }
            7 -> {
                val request = second as TodoEditRequest
                (first as (TodoId?, String, LocalDate) -> Unit)(
                    request.id,
                    ((third as e0_2<Any?>).value as A_2).a.a,
                    request.date,
                )
            }
            // Sends the inverse of the item's completed flag, so a completed item is sent false
            // and an open one true, then clears the flag.
            8 -> {
                val item = second as UiTodoItem
                (first as (TodoId, Boolean) -> Unit)(item.id, !item.completed)
                (third as e0_2<Any?>).value = false
            }
            9 -> {
                (first as (TodoId) -> Unit)((second as UiTodoItem).id)
                (third as e0_2<Any?>).value = false
            }
            10 -> {
                // Copies cookies from the retrofit response into the auth response and stores the
                // result in the view model's session.
                val updated = (second as AuthResponse).withCookiesFrom(third as retrofit2.M)
                ((first as LoginBaseViewModel).loginRepository.session as IdentitySession).updateAuthResponse(updated)
            }
            11 -> {
                // The callback runs only when the observed value is true; otherwise nothing
                // happens and no flag is cleared.
                if ((second as P0_2<*>).value as Boolean) {
                    (first as (String) -> Unit)(((third as e0_2<Any?>).value as A_2).a.a)
                }
            }
            else -> {
                (third as e0_2<Any?>).value = false
                (first as (Any?) -> Unit)(second)
            }
        }
    }
}
