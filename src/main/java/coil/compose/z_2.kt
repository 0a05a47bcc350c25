/*
 * Runs one of several unrelated callbacks, chosen by caseIndex. Each case reads first, second and
 * third with a type and meaning of its own, and a failed `as` cast throws ClassCastException. Case
 * 0 swaps the painter in an f_2 or e_2 state. Cases 1 and 3 build screen states, and case 2 fills
 * a lazy list. The remaining cases read state holders and call the callbacks they contain.
 */
package coil.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.P0_2
import androidx.compose.runtime.e0_2
import androidx.compose.ui.graphics.painter.Painter
import coil.request.NullRequestDataException
import com.evberio.heycalendar.feature.priverio.presentation.IndexedLambda
import com.evberio.heycalendar.feature.identityswitcher.ui.NullItemKey
import com.evberio.heycalendar.feature.identityswitcher.ui.ItemKeyLambda
import com.evberio.heycalendar.feature.identityswitcher.ui.ItemContentTypeLambda
import com.evberio.heycalendar.feature.identityswitcher.ui.ItemContentLambda
import com.evberio.heycalendar.feature.identityswitcher.ui.SwitcherItemContent
import com.evberio.heyshared.library.models.auth.TimeFormat
import app.devtools.UiLogsState
import app.ui.events.UiEventDetailState
import app.calendar.event.ConferenceEvent
import com.evberio.heycalendar.feature.eventdetail.presentation.toUiEventDetailState
import app.identity2.UiIdentitySwitcherState
import app.identity2.UiIdentity
import app.timetrack.state.TimeTrackDetailState
import app.calendar.event.TimeTrack
import com.evberio.heycalendar.feature.timetracking.presentation.loadedState
import java.time.LocalDateTime

class z_2(val first: Any?, val caseIndex: Int, val second: Any?, val third: Any?) : (Any?) -> Any? {
	override operator fun invoke(p1: Any?): Any? {
		when (caseIndex) {
			0 -> {
				val state = p1 as h_2
				// A non-null replacement painter gives a new state that keeps the original result;
				// a null painter returns the incoming state unchanged.
				if (state is f_2) {
					val painter = first as Painter?
					return if (painter != null) f_2(painter) else state
				} else if (state is e_2) {
					val result = state.b
					// An error caused by NullRequestDataException takes its painter from second;
					// any other error takes it from third.
					if (result.throwable is NullRequestDataException) {
						val painter = second as Painter?
						return if (painter != null) e_2(painter, result) else state
					} else {
						val painter = third as Painter?
						return if (painter != null) e_2(painter, result) else state
					}
				}
				// A state that is neither f_2 nor e_2 is returned as it is.
				return state
			}
			1 -> {
				// The event detail state: first the event (or null), second the current date-time,
				// third the time format.
				return UiEventDetailState().toUiEventDetailState(first as ConferenceEvent?, second as LocalDateTime, third as TimeFormat)
			}
			2 -> {
				// The list holds one entry per identity, keyed through IndexedLambda, followed by
				// one more item built from third.
				val scope = p1 as LazyListScope
				val identities = (first as UiIdentitySwitcherState).identities
				val key = IndexedLambda(19)
				val contentType = NullItemKey
				(scope as androidx.compose.foundation.lazy.h_2).s(
					identities.size,
					ItemKeyLambda(key, identities) as (Int) -> Any,
					ItemContentTypeLambda(contentType, identities),
					androidx.compose.runtime.internal.a_2(
						-632812321,
						ItemContentLambda(identities, second as (UiIdentity) -> Unit),
						true,
					),
				)
				// This item is added after the identity items, so it comes last; it is given no
				// key and no content type.
				scope.item(null, null, androidx.compose.runtime.internal.a_2(479346448, SwitcherItemContent(third as () -> Unit, 0), true) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
				return Unit
			}
			// When first is not a TimeTrack, or is null, the result is an empty
			// TimeTrackDetailState.
			3 -> {
				// The time-track detail state: first the shown item (a time track, else none), third the
				// category names used before.
				return (first as? TimeTrack)?.let { TimeTrackDetailState().loadedState(it, third as List<String>) }
					?: TimeTrackDetailState()
			}
			4 -> {
				// The callback in first runs only while second holds true; it receives the text
				// read from the field value held in third.
				val enabled = (second as P0_2<*>).value as Boolean
				if (enabled) {
					val keyword = ((third as e0_2<*>).value as androidx.compose.ui.text.input.A_2).a.a
					(first as (Any?) -> Any?)(keyword)
				}
				return Unit
			}
			else -> {
				// p1 is used as an index into SearchTarget.entries, so 0 picks the first entry,
				// and an index out of range throws. The target is stored before the callback from
				// second is called with the text from third and that target.
				val targetState = first as e0_2<Any?>
				targetState.value = UiLogsState.SearchTarget.entries[p1 as Int]
				((second as e0_2<*>).value as (Any?, Any?) -> Any?)(
					(third as e0_2<*>).value as String,
					targetState.value as UiLogsState.SearchTarget,
				)
				return Unit
			}
		}
	}
}
