package coil.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.P0_2
import androidx.compose.runtime.e0_2
import androidx.compose.ui.graphics.painter.Painter
import coil.request.NullRequestDataException
import colors.EventColors
import com.evberio.heycalendar.feature.priverio.presentation.PresentationLambda
import com.evberio.heycalendar.feature.eventdetail.presentation.EventDetailUiKt
import com.evberio.heycalendar.feature.eventdetail.presentation.FieldSelector
import com.evberio.heycalendar.feature.identityswitcher.ui.`IdentitySwitcherKt$IdentitySwitcher$lambda$3$lambda$2$$inlined$items$default$1`
import com.evberio.heycalendar.feature.identityswitcher.ui.`IdentitySwitcherKt$IdentitySwitcher$lambda$3$lambda$2$$inlined$items$default$2`
import com.evberio.heycalendar.feature.identityswitcher.ui.`IdentitySwitcherKt$IdentitySwitcher$lambda$3$lambda$2$$inlined$items$default$3`
import com.evberio.heycalendar.feature.identityswitcher.ui.`IdentitySwitcherKt$IdentitySwitcher$lambda$3$lambda$2$$inlined$items$default$4`
import com.evberio.heycalendar.feature.identityswitcher.ui.SwitcherItemContent
import com.evberio.heycalendar.library.resources.R
import com.evberio.heyshared.library.datetime.DateTimeProviderCompanion as DateTimeCompanion
import com.evberio.heyshared.library.models.auth.TimeFormat
import com.evberio.shared.feature.devtools.model.UiLogsState
import app.ui.events.NavigateAction
import app.ui.events.SearchMapsAction
import app.ui.events.UiCompactEventProperty
import app.ui.events.UiEventDetail
import app.ui.events.UiEventDetailState
import app.ui.events.UiLongTextEventProperty
import app.ui.events.UiMainActionEventProperty
import app.calendar.event.AllDayEventDetail
import app.calendar.event.CompletedTimeTrack
import app.timetrack.state.TimeTrackEntry
import app.calendar.event.TimedEventDetail
import app.calendar.event.TimedEventWithEnd
import app.calendar.event.TimedItem
import app.icon.ComposeIconRep
import icons.VectorIconRep
import paths.VectorPathBuilder
import app.identity2.UiIdentitySwitcherState
import text.rep.StringRep
import text.rep.StringResource
import timetrack.TimeTrackDetail
import app.timetrack.state.TimeTrackDetailState
import java.time.LocalDateTime

/**
 * Several unrelated lambdas share this class. caseIndex picks which one runs and decides what
 * first, second and third must hold, so a mismatch throws ClassCastException.
 */
class z_2(val first: Any?, val caseIndex: Int, val second: Any?, val third: Any?) : (Any?) -> Any? {
	override operator fun invoke(p1: Any?): Any? {
		when (caseIndex) {
			0 -> {
				// f_2 states take their painter from first. e_2 states take it from second when
				// the request data was null, and from third otherwise. A null painter or any other
				// state returns the input unchanged.
				val state = p1 as h_2
				if (state is f_2) {
					val painter = first as Painter?
					return if (painter != null) f_2(painter) else state
				} else if (state is e_2) {
					val result = state.b
					if (result.throwable is NullRequestDataException) {
						val painter = second as Painter?
						return if (painter != null) e_2(painter, result) else state
					} else {
						val painter = third as Painter?
						return if (painter != null) e_2(painter, result) else state
					}
				}
				return state
			}
			1 -> {
				val date = (second as LocalDateTime).toLocalDate()
				val timeFormat = DateTimeCompanion.toTimeHourFormat(third as TimeFormat)
				// A null event yields a state with no detail. Both date-time fields use the same
				// inputs and differ only in the last flag, false then true.
				return UiEventDetailState(
					false,
					null,
					(first as TimedEventWithEnd?)?.let { target ->
						UiEventDetail(
							target.id,
							androidx.transition.s_2.O(target.title),
							androidx.transition.s_2.O(target.dialInNumber),
							EventColors.toUiColor(target.color),
							target.isCompleted,
							when (target) {
								is AllDayEventDetail -> EventDetailUiKt.allDayDateTime(target, PresentationLambda(11), date, false)
								is TimedEventDetail -> EventDetailUiKt.timedDateTime(target, PresentationLambda(12), PresentationLambda(13), FieldSelector(target, 0), date, timeFormat, false)
							},
							when (target) {
								is AllDayEventDetail -> EventDetailUiKt.allDayDateTime(target, PresentationLambda(14), date, true)
								is TimedEventDetail -> EventDetailUiKt.timedDateTime(target, PresentationLambda(15), PresentationLambda(16), FieldSelector(target, 1), date, timeFormat, true)
							},
							buildList {
								// Rows are added in this fixed order. Blank url, location,
								// recurrence, attendances and description are skipped, but
								// reminder and countdown are skipped only when null.
								target.url?.takeIf(String::isNotBlank)?.let {
									// The row keeps its text but has no action when sanitizeUrl
									// returns null.
									add(
										UiCompactEventProperty(
											StringResource(R.string.event_detail_url_title),
											androidx.transition.s_2.O(it),
											ComposeIconRep(R.drawable.ic_link),
											EventDetailUiKt.sanitizeUrl(it)?.let(::NavigateAction),
										),
									)
								}
								target.location?.takeIf(String::isNotBlank)?.let {
									add(UiCompactEventProperty(StringResource(R.string.event_detail_location_title), androidx.transition.s_2.O(it), ComposeIconRep(R.drawable.ic_location), SearchMapsAction(it)))
								}
								target.recurrence?.takeIf(String::isNotBlank)?.let {
									add(UiCompactEventProperty(StringResource(R.string.event_detail_recurrence_title), androidx.transition.s_2.O(it), ComposeIconRep(R.drawable.ic_repeat), null))
								}
								target.reminder?.let {
									add(
										UiCompactEventProperty(
											StringResource(R.string.event_detail_reminder_title),
											androidx.transition.s_2.O(it),
											ComposeIconRep(R.drawable.ic_reminder),
											null,
										),
									)
								}
								target.countdown?.let {
									add(
										UiCompactEventProperty(StringResource(R.string.event_detail_countdown_title), androidx.transition.s_2.O(it), ComposeIconRep(R.drawable.ic_countdown), null),
									)
								}
								// Only all-day events add this row, and it uses the same string as
								// both label and value.
								target.isAllDay.takeIf { it }?.let {
									add(
										UiCompactEventProperty(
											StringResource(R.string.event_detail_highlighted_title),
											StringResource(R.string.event_detail_highlighted_title),
											ComposeIconRep(R.drawable.ic_circle),
											null,
										),
									)
								}
								target.attendances
									?.takeIf(String::isNotBlank)
									?.let { add(UiLongTextEventProperty(StringResource(R.string.event_detail_attendances_title), androidx.transition.s_2.O(it))) }
								target.description
									?.takeIf(String::isNotBlank)
									?.let { add(UiLongTextEventProperty(StringResource(R.string.event_detail_description_title), androidx.transition.s_2.O(it))) }
								target.joinLink?.let { link ->
									// The video call icon is built once and cached.
									var icon = com.bumptech.glide.c_2.c
									// The cache is a shared static field, so only the first join
									// link pays for building the path on its 24 by 24 grid.
									if (icon == null) {
										val builder = androidx.compose.ui.graphics.vector.e_2("Filled.Videocam", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
										val path = VectorPathBuilder(4, false)
										path.moveTo(17.0f, 10.5f)
										path.verticalLineTo(7.0f)
										path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
										path.horizontalLineTo(4.0f)
										path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
										path.verticalLineToRelative(10.0f)
										path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
										path.horizontalLineToRelative(12.0f)
										path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
										path.verticalLineToRelative(-3.5f)
										path.lineToRelative(4.0f, 4.0f)
										path.verticalLineToRelative(-11.0f)
										path.lineToRelative(-4.0f, 4.0f)
										path.close()
										androidx.compose.ui.graphics.vector.e_2.a(builder, path.nodes, androidx.compose.ui.graphics.Z_2(androidx.compose.ui.graphics.u_2.b))
										icon = builder.b()
										com.bumptech.glide.c_2.c = icon
									}
									add(
										UiMainActionEventProperty(
											androidx.transition.s_2.O(link.title),
											VectorIconRep(icon),
											EventDetailUiKt.sanitizeUrl(link.url)?.let(::NavigateAction),
										),
									)
								}
							},
							target.notes,
						)
					},
				)
			}
			2 -> {
				val scope = p1 as LazyListScope
				val identities = (first as UiIdentitySwitcherState).identities
				// Each identity becomes one item whose key and content type are computed from its
				// index, and the count is identities.size.
				val key = PresentationLambda(19)
				val contentType = `IdentitySwitcherKt$IdentitySwitcher$lambda$3$lambda$2$$inlined$items$default$1`.INSTANCE
				(scope as androidx.compose.foundation.lazy.h_2).s(
					identities.size,
					`IdentitySwitcherKt$IdentitySwitcher$lambda$3$lambda$2$$inlined$items$default$2`(key, identities),
					`IdentitySwitcherKt$IdentitySwitcher$lambda$3$lambda$2$$inlined$items$default$3`(contentType, identities),
					androidx.compose.runtime.internal.a_2(
						-632812321,
						`IdentitySwitcherKt$IdentitySwitcher$lambda$3$lambda$2$$inlined$items$default$4`(identities, second as (Any?) -> Any?),
						true,
					),
				)
				// One extra item is appended after all identities, so it always comes last.
				LazyListScope.a(scope, androidx.compose.runtime.internal.a_2(479346448, SwitcherItemContent(third as () -> Any?, 0), true))
				return Unit
			}
			3 -> {
				val item = first as TimedItem
				if (item is TimeTrackEntry) {
					// Only completed entries carry a title and note. Other entries get null for
					// both.
					val completed = item as? CompletedTimeTrack
					return TimeTrackDetailState(
						false,
						null,
						TimeTrackDetail(
							item.id,
							item.start,
							item.end,
							completed?.title?.let(::StringRep),
							completed?.note?.let(::StringRep),
						),
						(third as List<String>).map { androidx.transition.s_2.O(it) },
					)
				} else {
					// Any item that is not a TimeTrackEntry gets a default state.
					return TimeTrackDetailState()
				}
			}
			4 -> {
				val enabled = (second as P0_2<*>).value as Boolean
				// When disabled, the callback is not invoked. The keyword is read from the current
				// text value at call time.
				if (enabled) {
					val keyword = ((third as e0_2<*>).value as androidx.compose.ui.text.input.A_2).a.a
					(first as (Any?) -> Any?)(keyword)
				}
				return Unit
			}
			else -> {
				val targetState = first as e0_2<Any?>
				// p1 indexes SearchTarget.entries, so a value outside 0 until entries.size throws.
				// The target is stored before the callback runs, and the callback receives it
				// together with the current query string.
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
