/*
 * Computes how far a view should slide horizontally out of its parent and, in the companion
 * object, gathers many independent static helpers. These cover executor shutdown and task
 * submission with Sentry logging, trace detection, Koin ViewModel lookup, mapping API records to
 * calendar database entities, Compose content for a week row, a month icon, settings and system
 * status, SVG path parsing, Bundle building, index checks and reading Sentry event fields. The
 * only state the helpers share is the companion's mutable fields: e and f cache the reflective
 * trace lookup used by C, and b caches the icon built by z. Path data flows from q into r, which
 * builds a Path from q's nodes, and h relies on i to close its cursor. Each Compose function emits
 * its content and then stores a lambda in the restart scope returned by composerImpl.t().
 */
package androidx.transition

import android.content.Context
import android.database.Cursor
import android.graphics.Path
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.os.Trace
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.ViewGroup

import androidx.compose.animation.core.a0_2
import androidx.lifecycle.j0_2
import androidx.lifecycle.o0

import com.evberio.heycalendar.library.database.entity.DbCalendar
import com.evberio.heycalendar.library.database.entity.DbCalendarColor
import com.evberio.heycalendar.library.database.entity.DbCalendarKind
import com.evberio.heycalendar.library.database.entity.DbDayTitle
import com.evberio.heycalendar.library.database.entity.DbEventAttendanceStatus
import com.evberio.heycalendar.library.database.entity.DbHabitCompletion
import com.evberio.heycalendar.library.database.entity.DbRealizedEvent
import com.evberio.heycalendar.library.database.entity.DbTimeTrack
import com.evberio.heycalendar.library.database.entity.DbTodo
import com.evberio.heycalendar.library.database.entity.RecurrenceKind
import com.evberio.heyshared.library.models.settings.theme.Theme
import com.evberio.shared.library.seti.resource.text.DateTimeStyle
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import com.evberio.shared.library.seti.component.SetiComponents
import com.evberio.shared.library.seti.component.ToolbarWithContent
import com.evberio.heycalendar.feature.settings.ui.AlternateConfirmationDialogKt
import com.evberio.heycalendar.feature.settings.ui.ConfirmationDialogKt
import com.evberio.heycalendar.feature.settings.ui.SettingsContentLambda
import com.evberio.heycalendar.feature.settings.ui.ThemeSettingsLambda
import com.evberio.heycalendar.feature.settings.ui.SettingsLazyListContent
import com.evberio.heycalendar.feature.settings.ui.SettingsScreenLambda
import com.evberio.heycalendar.feature.settings.ui.SettingsTitleComposables
import com.evberio.heycalendar.feature.settings.ui.ThemeDialog
import com.evberio.heycalendar.feature.priverio.ui.screen.ComposableDelegateLambda
import com.evberio.heycalendar.feature.priverio.ui.screen.MonthIconComposable
import com.evberio.heycalendar.feature.priverio.ui.screen.PanelSelectionAction
import com.evberio.heycalendar.feature.priverio.ui.grid.GridComposableLambda
import com.evberio.heycalendar.feature.backgroundimages.presentation.SwitchingLambda
import actions.DialogActionLambda
import api.models.ApiCalendar
import api.models.ApiDayTitle
import api.models.ApiEvent
import api.models.ApiHabitCompletion
import api.models.ApiTimeTrack
import api.models.ApiTodo
import priverio.ui.Week
import composables.RestartLambda
import com.evberio.heycalendar.library.models.models.JoinLink
import model.RecurrenceSchedule
import app.errors.ErrorHelpers as Failures
import androidx.lifecycle.viewmodel.CreationExtras as ViewModelExtras
import theme.SetiTheme
import io.sentry.util.CollectionUtils as MapUtils
import org.koin.core.module.Module as ModuleBuilder
import androidx.compose.ui.node.invalidateDraw
import pathparser.PathNode
import org.koin.core.qualifier.Qualifier as ViewModelQualifier
import state.ThemeState as SettingsState
import status.StatusMessage as SystemStatus
import text.rep.DayOfWeekRep
import text.rep.LocalDateRep
import text.rep.LocalTimeRep
import text.rep.MonthRep
import app.calendar.event.CompletedTimeTrack
import androidx.compose.ui.unit.Density as FixedDensity
import unit.ConstraintValues as PackedConstraints
import androidx.compose.ui.graphics.vector.PathBuilder as PathCommands
import androidx.lifecycle.ViewModelProvider as ViewModelLookup
import com.evberio.heycalendar.library.models.models.CalendarId

import io.sentry.L0
import io.sentry.SentryLevel
import io.sentry.d0_2
import io.sentry.l1_2
import io.sentry.protocol.Contexts

import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Month
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

/**
 * Computes slide offsets for views; the companion holds assorted static helpers.
 */
class r_2 : t_2 {

    /**
     * Selects the slide edge used by [b]: 0 left, 1 start, 2 right, anything else end.
     */
    @JvmField
    var a_3: Int = 0

    /**
     * Returns the vertical position unchanged, so the offsets from this class move the view only
     * along x; b supplies the horizontal offset.
     */
    override fun a(group: ViewGroup, view: View): Float {
        return (view.translationY)
    }

    /**
     * Places the view one full parent width beyond its current translationX, on the side chosen by
     * a_3; for start and end the side flips under right-to-left layout. Example: group width 400
     * and translationX 0 give -400 for a_3 = 0 and +400 for 2; a_3 = 1 gives -400 left-to-right
     * but +400 in RTL. Any a_3 outside 0..2 takes the end branch.
     */
    override fun b(group: ViewGroup, view: View): Float {
        return when (a_3) {
            0 -> view.translationX - group.width
            1 -> if (group.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                view.translationX + group.width else
                view.translationX - group.width
            2 -> view.translationX + group.width
            else -> if (group.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                view.translationX - group.width else
                view.translationX + group.width
        }
    }

    companion object {

        /**
         * Cache for the icon built by z; it stays null until z first runs, and z then returns this
         * same object on later calls.
         */
        @JvmField
        var b: androidx.compose.ui.graphics.vector.f_2? = null

        @JvmField
        var c: androidx.compose.ui.graphics.vector.f_2? = null

        @JvmField
        var d: androidx.compose.ui.graphics.vector.f_2? = null

        /**
         * Value of Trace.TRACE_TAG_APP, read by reflection in C; it stays 0 until the reflective
         * path runs and is then passed to isTagEnabled on each later call.
         */
        @JvmField
        var e: Long = 0

        /**
         * Reflective handle to the hidden Trace.isTagEnabled(long). While it is null, C tries the
         * public Trace.isEnabled first; once it is set, C skips that call and invokes this method
         * directly.
         */
        @JvmField
        var f: Method? = null

        /**
         * Shuts down the given executor service and awaits termination.
         *
         * @param executor The executor service to shut down.
         * @param options The options for handling timeout.
         */
        @JvmStatic
        fun A(executor: ScheduledExecutorService, options: l1_2) {
            // Locking on the executor keeps two callers from interleaving shutdown, waiting and
            // forced shutdown on the same instance.
            synchronized(executor) {
                // shutdown stops new submissions but lets queued and running tasks finish;
                // skipping it when the executor is already shut down keeps repeated calls
                // harmless.
                if (!executor.isShutdown) {
                    executor.shutdown()
                }
                try {
                    // Waits at most shutdownTimeoutMillis; if tasks are still running after that,
                    // shutdownNow interrupts them and drops the queued ones.
                    if (!executor.awaitTermination(
                            options.shutdownTimeoutMillis,
                            TimeUnit.MILLISECONDS
                        )
                    ) {
                        executor.shutdownNow()
                    }
                } catch (@Suppress("UNUSED_PARAMETER") e: InterruptedException) {
                    // An interrupt while waiting also forces the shutdown, and the interrupt flag
                    // is set again so code further up this thread can still see the interruption.
                    executor.shutdownNow()
                    Thread.currentThread().interrupt()
                }
            }
        }

        /**
         * Calls b1() on the node's coordinator when the node's flag is set.
         */
        @JvmStatic
        fun B(modifier: androidx.compose.ui.node.m_2) {
            // Only nodes whose a_3.m flag is set have their drawing invalidated; otherwise the
            // call does nothing. Every node passed in must be castable to p_2, or a
            // ClassCastException follows.
            if ((modifier as androidx.compose.ui.p_2).a_3.m) {
                modifier.invalidateDraw()
            }
        }

        /**
         * Return true if tracing is enabled; falls back to checking TRACE_TAG_APP through the hidden API.
         */
        @JvmStatic
        fun C(): Boolean {
            // First path: while no reflective method is cached, the public Trace.isEnabled answers
            // directly. On runtimes that lack that method or class, the linkage error is swallowed
            // and control falls through to the reflective path.
            try {
                if (f == null) {
                    return Trace.isEnabled()
                }
            } catch (error: NoSuchMethodError) {
                // If the runtime does not support Trace.isEnabled() we continue with reflection
            } catch (error: NoClassDefFoundError) {
                // Class not found in runtime support
            }

            // isTagEnabled is currently a hidden API and requires reflection to be called.
            try {
                // The field and the method are looked up once and kept in e and f. If either
                // lookup throws, f stays null and the next call starts again from the top.
                if (f == null) {
                    e = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    f = Trace::class.java.getMethod(
                        "isTagEnabled",
                        java.lang.Long.TYPE
                    )
                }
                return f!!.invoke(
                    null,
                    e
                ) as Boolean
            } catch (exception: Exception) {
                // An exception thrown inside isTagEnabled itself arrives wrapped: a runtime cause
                // is rethrown as it was, and any other cause is wrapped in a RuntimeException.
                // Lookup or access failures are only logged at verbose level, and tracing is then
                // reported as off.
                if (exception is InvocationTargetException) {
                    val cause = exception.cause
                    if (cause is RuntimeException) {
                        throw cause
                    } else {
                        throw RuntimeException(cause)
                    }
                } else {
                    Log.v("Trace", "Unable to call isTagEnabled via reflection", exception)
                }
                return false
            }

        }

        /**
         * Creates an animation inspector for [transitionState] when inspection is enabled; returns null
         * when it is disabled or the transition has no current state.
         */
        @JvmStatic
        fun D(transitionState: a0_2<*>): androidx.compose.ui.tooling.animation.b_2? {
            // When the b_2.b flag is false, inspection is off and no inspector is built.
            if (!androidx.compose.ui.tooling.animation.b_2.b) {
                return null
            }
            var inspector: androidx.compose.ui.tooling.animation.b_2? = null
            val currentState = transitionState.c()
            // An inspector is created only when transitionState.c() yields a state; a null state
            // gives null even when inspection is on.
            if (currentState != null) {
                val enumConstants = currentState.javaClass.enumConstants
                if (enumConstants == null || kotlin.collections.p_2.U(enumConstants) == null) {
                    kotlin.collections.K_2.m(currentState)
                }
                if (transitionState.c == null) {
                    kotlin.jvm.internal.i_2.a.b(currentState.javaClass).d()
                }
                inspector = androidx.compose.ui.tooling.animation.b_2(transitionState)
            }
            return inspector
        }

        /**
         * Returns the existing ViewModel from [viewModelStore] or creates a new one through Koin.
         *
         * @param key the key used to retrieve the ViewModel; when null it is built from [qualifier]
         * @param extras the extras made available to the ViewModel
         * @param qualifier qualifier
         * @param scope Koin scope
         * @param parameters parameters definition
         */
        @JvmStatic
        fun E(
            vmClass: KClass<*>,
            viewModelStore: o0,
            key: String?,
            extras: ViewModelExtras,
            qualifier: ViewModelQualifier?,
            scope: org.koin.core.scope.a_2,
            parameters: (() -> Any?)?
        ): j0_2 {
            val javaClass = vmClass.java

            // The factory creates the ViewModel from the Koin scope using the qualifier and
            // parameters; the provider calls it only when the store holds nothing under the key
            // chosen below.
            val factory = org.koin.androidx.viewmodel.factory.a_2(vmClass, scope, qualifier, parameters)

            val provider = ViewModelLookup(viewModelStore, factory, extras)

            val canonicalName = javaClass.canonicalName
            var resolvedKey = key
            // Without an explicit key, a qualifier yields qualifier.value followed by "_" and the
            // class's canonical name: value "main" and class a.b.Vm give "main_a.b.Vm". A class
            // with no canonical name gives just the qualifier value. With neither key nor
            // qualifier, the key stays null.
            if (resolvedKey == null) {
                resolvedKey = if (qualifier != null) {
                    StringBuilder().append(qualifier.value)
                        .append(if (canonicalName != null) "_$canonicalName" else "")
                        .toString()
                } else {
                    null
                }
            }

            // The same key and store return the instance created earlier instead of a new one, so
            // different qualifiers give separate instances of one class.
            return if (resolvedKey != null) {
                provider.get(
                    resolvedKey,
                    javaClass.kotlin as KClass<j0_2>
                )
            } else {
                // for viewModels() without arguments
                val kotlinClass = javaClass.kotlin
                // The fallback key is the ViewModelProvider default-key prefix followed by the
                // qualified class name. Local and anonymous classes have no qualified name and are
                // rejected with IllegalArgumentException.
                val className = kotlinClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", kotlinClass as KClass<j0_2>)
            }
        }

        /**
         * Submits a task to the executor with proper error handling.
         *
         * @param executor The executor service to submit the task to.
         * @param options The options for logging.
         * @param taskName The name of the task, used in the error message.
         * @param task The task to be executed.
         */
        @JvmStatic
        fun F(
            executor: ScheduledExecutorService,
            options: l1_2,
            taskName: String,
            task: Runnable
        ) {
            // The outer catch covers submit itself, for example a RejectedExecutionException once
            // A has shut the executor down. That failure is logged and the task is dropped, so
            // callers never see an exception from this method; the returned Future is not kept.
            try {
                executor.submit {
                    // A failing task is logged at ERROR with its name and not rethrown, so the
                    // executor's thread carries on.
                    try {
                        task.run()
                    } catch (error: Throwable) {
                        options.logger.log(SentryLevel.ERROR, "Failed to execute task $taskName", error)
                    }
                }
            } catch (e: Throwable) {
                options.logger.log(
                    SentryLevel.ERROR,
                    "Failed to submit task $taskName to executor",
                    e
                )
            }
        }


        @JvmStatic
        fun G(
            dayOfWeek: DayOfWeek,
            style: DateTimeStyle,
        ): DayOfWeekRep {
            return DayOfWeekRep(dayOfWeek, style)
        }

        @JvmStatic
        fun H(
            localTime: LocalTime,
            timeFormat: TimeHourFormat,
        ): LocalTimeRep {
            return LocalTimeRep(localTime, timeFormat)
        }


        @JvmStatic
        fun I(
            month: Month,
            style: DateTimeStyle,
        ): MonthRep {
            return MonthRep(month, style)
        }

        @JvmStatic
        fun J(
            date: LocalDate,
            style: DateTimeStyle,
        ): LocalDateRep {
            return LocalDateRep(date, style, false)
        }

        @JvmStatic
        fun K(x: Any?, y: Any?): Pair<Any?, Any?> = Pair(x, y)

        @JvmStatic
        fun L(session: ApiCalendar): DbCalendar {
            // A missing name becomes "Unknown", and a kind code with no matching DbCalendarKind
            // falls back to Normal. An unmatched color code, by contrast, is stored as null.
            val name = session.name ?: "Unknown"
            val color =
                DbCalendarColor.entries.firstOrNull { it.code == session.color }
            val kind =
                DbCalendarKind.entries.firstOrNull { it.code == session.kind }
                    ?: DbCalendarKind.Normal
            // The id, the ownership flags and both URLs are copied as received.
            return DbCalendar(
                session.id,
                name,
                color,
                session.isExternal,
                session.isPersonal,
                session.isOwned,
                kind,
                session.occurrencesUrl,
                session.recordingsUrl
            )


        }

        @JvmStatic
        fun M(
            event: ApiDayTitle,
            serverId: Long
        ): DbDayTitle {
            // The start instant becomes a calendar day in UTC, not in the device zone. A title
            // starting at 23:30 UTC belongs to that UTC day even where local time has already
            // passed midnight.
            val date = event.startsAt.atOffset(ZoneOffset.UTC).toLocalDate()
            return DbDayTitle(
                event.id,
                CalendarId(serverId),
                event.title,
                date
            )
        }

        @JvmStatic
        fun N(
            event: ApiEvent,
            serverId: Long
        ): DbRealizedEvent {
            // A missing description, location or url becomes an empty string, while the other
            // nullable fields stay null; time zones are stored by their id.
            return DbRealizedEvent(
                event.eventId,
                event.parentId,
                CalendarId(serverId),
                event.title,
                event.startsAt,
                event.startsAtTimeZone?.id,
                event.endsAt,
                event.endsAtTimeZone?.id,
                event.allDay,
                event.summary,
                event.description ?: "",
                event.highlighted,
                event.location ?: "",
                event.url ?: "",
                event.editUrl,
                DbEventAttendanceStatus.entries.firstOrNull {
                    // An attendance code with no matching DbEventAttendanceStatus yields null.
                    it.code == event.attendanceStatus
                },
                event.attendancesSummary,
                event.remindersLabel,
                event.occurrencesUrl,
                event.occurrenceId,
                event.recurring,
                event.recurrenceSchedule?.let {
                    // A preset schedule maps its kind string to a RecurrenceKind by value and
                    // falls back to Unknown when none matches. Any non-preset schedule is stored
                    // as RRule. In both cases the description text is kept.
                    RecurrenceSchedule(
                        if (it.preset)
                            RecurrenceKind.entries.find { r -> r.value == it.kind }
                                ?: RecurrenceKind.Unknown
                        else
                            RecurrenceKind.RRule,
                        it.description
                    )
                },
                event.joinLink?.let { JoinLink(it.title, it.url) }
            )
        }

        @JvmStatic
        fun O(
            event: ApiHabitCompletion,
            serverId: Long
        ): DbHabitCompletion {
            val habitId = event.habit.id
            // Follows the same UTC-day rule as M: the completion is stored against the day of its
            // start instant at offset zero, under the id of the nested habit.
            val date = event.startsAt.atOffset(ZoneOffset.UTC).toLocalDate()
            return DbHabitCompletion(
                event.id,
                CalendarId(serverId),
                habitId,
                date
            )
        }

        @JvmStatic
        fun P(
            event: ApiTimeTrack,
            serverId: Long
        ): DbTimeTrack {
            // Unlike M, O and R, this copies the instants as they come, with no conversion to
            // dates.
            return DbTimeTrack(
                event.id,
                CalendarId(serverId),
                event.category,
                event.notes,
                event.startsAt,
                event.endsAt,
                event.completedAt
            )
        }

        @JvmStatic
        fun Q(
            track: CompletedTimeTrack,
            serverId: Long,
            timeZone: ZoneId,
            completedAt: LocalDateTime,
        ): DbTimeTrack {
            // The local start, end and completion times are read in timeZone and stored as
            // instants. java.time moves a time that falls in a daylight-saving gap forward by the
            // length of the gap, and uses the earlier offset for a time repeated in an overlap.
            return DbTimeTrack(
                track.id,
                CalendarId(serverId),
                track.category,
                track.notes,
                track.startsAt.atZone(timeZone).toInstant(),
                track.endsAt.atZone(timeZone).toInstant(),
                completedAt.atZone(timeZone).toInstant()
            )
        }

        @JvmStatic
        fun R(
            event: ApiTodo,
            serverId: Long
        ): DbTodo {
            val startsAt = event.startsAt.atOffset(ZoneOffset.UTC).toLocalDate()
            val endsAt = event.endsAt.atOffset(ZoneOffset.UTC).toLocalDate()
            return DbTodo(
                event.id,
                CalendarId(serverId),
                event.title,
                startsAt,
                endsAt,
                event.completedAt,
                event.position
            )
        }

        /**
         * Depth-first search for scroll capture targets below [root]. Every scrollable node found is
         * passed to [scrollCaptureTargets] and its own subtree is searched with a greater depth.
         */
        @JvmStatic
        fun S(
            root: androidx.compose.ui.semantics.p_2,
            depth: Int,
            scrollCaptureTargets: (androidx.compose.ui.scrollcapture.d_2) -> Unit
        ) {
            // nodePath starts with room for 16 entries. Within one depth the search runs in this
            // loop; it recurses only below scrollable nodes.
            val nodePath = androidx.compose.runtime.collection.d_2(arrayOfNulls<androidx.compose.ui.semantics.p_2>(16))
            // The first batch of candidates comes from root.g(false, false, false). Later batches
            // come from the same call on a non-scrollable node that passed the checks below.
            var children = root.g(false, false, false)
            nodeSearch@ while (true) {
                // Each batch is inserted at index nodePath.c, and the inner loop takes the entry
                // at index c - 1, so the most recently inserted entry is handled next.
                nodePath.d(nodePath.c, children)
                while (nodePath.l()) {
                    val currentNodePath = nodePath.n(nodePath.c - 1) as androidx.compose.ui.semantics.p_2
                    val layoutNode = currentNodePath.c()
                    // A node whose layoutNode reports c1() is skipped together with its subtree.
                    // So is a node whose semantics carry r_2.n or r_2.j.
                    if (layoutNode == null || !layoutNode.c1()) {
                        val config = currentNodePath.d
                        val properties = config.a
                        if (!properties.containsKey(androidx.compose.ui.semantics.r_2.n) &&
                            !properties.containsKey(androidx.compose.ui.semantics.r_2.j)
                        ) {
                            val coordinates = currentNodePath.c()
                                ?: run {
                                    Failures.fail("Expected semantics node to have a coordinator.")
                                    throw NullPointerException()
                                }
                            // Bounds of the current semantics node
                            val bounds = org.slf4j.helpers.c_2.R(androidx.compose.ui.layout.p_2.f(coordinates))
                            // Zero or negative width or height ends processing of this node, so an
                            // empty-bounded node and its children never become targets. For
                            // example, bounds with left 10 and right 10 are rejected.
                            if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                                // A node counts as scrollable only when it has the j_2.e action
                                // and an r_2.q value, and that value's b function returns more
                                // than 0. A result of 0 means the node is not a target.
                                val scrollConfig = androidx.compose.ui.semantics.l_2.c(
                                    config,
                                    androidx.compose.ui.semantics.j_2.e
                                ) as Function2<*, *, *>?
                                val scrollState = androidx.compose.ui.semantics.l_2.c(
                                    config,
                                    androidx.compose.ui.semantics.r_2.q
                                ) as androidx.compose.ui.semantics.i_2?
                                if (scrollConfig != null && scrollState != null &&
                                    ((scrollState.b as Function0<*>).invoke() as Number).toFloat() > 0.0f
                                ) {
                                    // This node can scroll, add it to the targets list
                                    val childDepth = depth + 1
                                    // Each target records depth + 1, so scrollables found directly
                                    // under this call get depth + 1 and those found by the
                                    // recursive call get one more.
                                    scrollCaptureTargets(
                                        androidx.compose.ui.scrollcapture.d_2(
                                            currentNodePath,
                                            childDepth,
                                            bounds,
                                            coordinates
                                        )
                                    )

                                    // Traverse the scrollable node's children
                                    S(currentNodePath, childDepth, scrollCaptureTargets)
                                    // The scrollable node's children are not queued here, because
                                    // the recursive call has already searched them; the loop moves
                                    // on to the next queued entry.
                                    continue
                                }
                                // A node that passed the checks but cannot scroll has its children
                                // queued by restarting the outer loop, which inserts them at the
                                // current end.
                                children = currentNodePath.g(false, false, false)
                                continue@nodeSearch
                            }
                        }
                    }
                }
                // Reached once no queued entry remains.
                return
            }
        }

        /**
         * Row of day cells for [week]: each day shows its background image or an empty spacer of [width].
         */
        @JvmStatic
        fun c(
            week: Week,
            width: Float,
            modifier: androidx.compose.ui.q_2,
            composer: androidx.compose.runtime.k_2,
            changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.o_2
            composerImpl.Y(-171755145)
            // Each parameter owns a bit group in changed. When the caller left a group at zero,
            // the composer compares the argument with the stored one and ORs in 4 if it differs or
            // 2 if it matches; for width and modifier these values are shifted to 32/16 and
            // 256/128.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(week)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.c(width)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 256 else 128)
            }
            // Skip when no argument changed
            if ((dirty and 0x93) == 146 && composerImpl.B()) {
                // Skipping requires dirty and 0x93 to equal 146, which is 2 + 16 + 128: every
                // argument group reads unchanged and bit 0 is clear. B() must also agree, and the
                // earlier output is then kept.
                composerImpl.P()
            } else {
                // The measure policy comes from i_2.a and b_2.j. It is written into the node below
                // together with the local map and the materialized modifier.
                val measurePolicy = androidx.compose.foundation.layout.i0_2.b(
                    androidx.compose.foundation.layout.i_2.a,
                    androidx.compose.ui.b_2.j, composerImpl, 0
                )
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = androidx.compose.ui.a_2.d(composerImpl, modifier)
                val factory = androidx.compose.ui.node.g_2.b
                // a0() precedes the node. While inserting (O true), a fresh node is created from
                // factory; otherwise the existing node is reused through j0(). The setter calls
                // that follow then update it.
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.g, composerImpl, measurePolicy)
                androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.f, composerImpl, localMap)
                val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
                // The composite key hash is written only on insertion, or when the stored value
                // differs from P.
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    A.v_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.d, composerImpl, materialized)
                // The group opened here is closed by the q(false) after the loop, and q(true) then
                // closes the node. Removing either call unbalances the groups and nodes.
                composerImpl.W(806397496)
                for (day in week.days) {
                    val image = day.backgroundImage
                    val rowModifier = androidx.compose.ui.n_2.a
                    // Each day opens its own group, with different keys for the image and spacer
                    // branches, and closes it with q(false) before the next day. The continue
                    // comes after that close, so the spacer branch is not also run. Both branches
                    // give the cell the same width.
                    if (image != null) {
                        composerImpl.W(-1912348743)
                        val contentScale = androidx.compose.ui.layout.f_2.a
                        val alignment = androidx.compose.ui.b_2.e
                        val imageModifier = androidx.compose.foundation.layout.n0_2.s(rowModifier, width)
                            .j(androidx.compose.foundation.layout.n0_2.b)
                        SetiComponents.LoadImage(
                            day.backgroundImage, null, imageModifier, null, null, null, alignment,
                            contentScale, null, composerImpl, 14155824, 312
                        )
                        composerImpl.q(false)
                        continue
                    }
                    composerImpl.W(-1911973705)
                    androidx.compose.foundation.layout.c_2.e(
                        composerImpl,
                        androidx.compose.foundation.layout.n0_2.s(rowModifier, width)
                    )
                    composerImpl.q(false)
                }
                composerImpl.q(false)
                composerImpl.q(true)
            }
            // t() returns the restart scope when one exists; GridComposableLambda, built from the
            // same week, width, modifier and changed, is stored in its d.
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = GridComposableLambda(week, width, modifier, changed, 0)
            }
        }

        @JvmStatic
        fun d(): FixedDensity {
            // Density 1 and font scale 1, so one dp and one sp each equal one pixel.
            return FixedDensity(1.0f, 1.0f)
        }

        @JvmStatic
        fun e(
            onClick: () -> Any?,
            modifier: androidx.compose.ui.q_2?,
            composer: androidx.compose.runtime.k_2,
            changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.o_2
            composerImpl.Y(32994385)
            var currentModifier = modifier
            // The modifier's group is forced on by ORing 0x30, which sets its unchanged bit 16, so
            // only onClick decides whether to skip. dirty and 0x13 equal to 18 means onClick is
            // unchanged (2) plus that modifier bit (16), with bit 0 clear.
            val dirty = (if ((changed and 6) == 0) (if (composerImpl.h(onClick)) 4 else 2) or changed else changed) or 0x30
            if ((dirty and 0x13) == 18 && composerImpl.B()) {
                composerImpl.P()
            } else {
                // On every run that is not skipped, the passed modifier is replaced by n_2.a,
                // which is also what the restart lambda receives. When the run is skipped, the
                // original modifier is passed on.
                currentModifier = androidx.compose.ui.n_2.a
                SetiComponents.ClickableBox(
                    onClick, currentModifier, null, null, false,
                    MonthIconComposable.monthIcon, composerImpl,
                    (dirty and 0xe) or 0x30000 or (dirty and 0x70),
                    28
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // onClick is reused as it is when it is already an N6.a_2; otherwise it is wrapped
                // in one.
                scope.d = ComposableDelegateLambda(changed, 1, onClick as? N6.a_2 ?: N6.a_2 { onClick() }, currentModifier)
            }
        }

        @JvmStatic
        fun f(
            state: SettingsState,
            onNavigateBack: () -> Unit,
            onLinkAccountClicked: () -> Unit,
            onNotificationsSettingsClicked: () -> Unit,
            onContactSupportClicked: () -> Unit,
            onPrivacyPolicyClicked: () -> Unit,
            onForceFullSyncClicked: () -> Unit,
            onSetLogExportDialogVisible: (Boolean) -> Unit,
            onSetLogoutConfirmationDialogVisible: (Boolean) -> Unit,
            onSetThemeDialogVisible: (Boolean) -> Unit,
            onThemeUpdated: (Theme) -> Unit,
            onLogoutConfirmed: () -> Unit,
            onExportLogs: () -> Unit,
            onCalendarSettingsClicked: () -> Unit,
            modifier: androidx.compose.ui.q_2,
            composer: androidx.compose.runtime.k_2,
            changed: Int,
            changed1: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.o_2
            composerImpl.Y(-727795829)
            // Uses the same scheme for fifteen parameters split over two words. dirty carries
            // state and nine callbacks, in three-bit groups starting at bit 1; dirty1 carries
            // onThemeUpdated, onLogoutConfirmed, onExportLogs, onCalendarSettingsClicked and
            // modifier.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onNavigateBack)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onLinkAccountClicked)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onNotificationsSettingsClicked)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.h(onContactSupportClicked)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.h(onPrivacyPolicyClicked)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.h(onForceFullSyncClicked)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.h(onSetLogExportDialogVisible)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.h(onSetLogoutConfirmationDialogVisible)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.h(onSetThemeDialogVisible)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.h(onThemeUpdated)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composerImpl.h(onLogoutConfirmed)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composerImpl.h(onExportLogs)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composerImpl.h(onCalendarSettingsClicked)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.f(modifier)) 16384 else 8192)
            }
            // Skip when no argument changed
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x2493) == 9362 && composerImpl.B()) {
                // Skipping needs dirty and 0x12492493 to equal 306783378 (0x12492492, the
                // unchanged bit of each of the ten groups, with bit 0 clear). It also needs dirty1
                // and 0x2493 to equal 9362 (2 + 16 + 128 + 1024 + 8192), plus B().
                composerImpl.P()
            } else {
                // Header and list
                val measurePolicy = androidx.compose.foundation.layout.s_2.a(
                    androidx.compose.foundation.layout.i_2.c,
                    androidx.compose.ui.b_2.m, composerImpl, 0
                )
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = androidx.compose.ui.a_2.d(composerImpl, modifier)
                val factory = androidx.compose.ui.node.g_2.b
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.g, composerImpl, measurePolicy)
                androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.f, composerImpl, localMap)
                val setCompositeKeyHash = androidx.compose.ui.node.g_2.i
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    A.v_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.p_2.d0(androidx.compose.ui.node.g_2.d, composerImpl, materialized)
                // The toolbar receives onNavigateBack through SettingsContentLambda and its title
                // from SettingsTitleComposables.
                ToolbarWithContent(
                    null,
                    androidx.compose.runtime.internal.b_2.c(
                        64433581,
                        SettingsContentLambda(onNavigateBack, 2), composerImpl
                    ),
                    null,
                    SettingsTitleComposables.settingsTitleLambda, composerImpl, 3120
                )
                composerImpl.W(2050012465)
                // Masks for the logout, theme and log-export visibility setters. A group equal to
                // its changed value (67108864, 536870912 or 8388608) means that setter differs
                // from the stored one.
                val logoutBits = dirty and 0xe000000
                val themeBits = dirty and 0x70000000
                val logExportBits = dirty and 0x1c00000
                // The list content is rebuilt when any argument it captures reads as changed:
                // state, the account, notifications, support, privacy, full-sync and calendar
                // callbacks, or the three visibility setters. onNavigateBack, onThemeUpdated,
                // onLogoutConfirmed, onExportLogs and modifier are not captured and do not count.
                val listChanged = ((dirty and 0x380000) == 1048576) or ((dirty and 0xe) == 4) or
                    ((dirty and 0x380) == 256) or (logoutBits == 67108864) or (themeBits == 536870912) or
                    ((dirty1 and 0x1c00) == 2048) or ((dirty and 0x1c00) == 2048) or
                    ((dirty and 0xe000) == 16384) or (logExportBits == 8388608) or
                    ((dirty and 0x70000) == 131072)
                // K() reads the remembered slot, and j_2.a marks a slot not yet filled. The first
                // composition therefore always builds the lambda and stores it with g0, and later
                // runs reuse it until a captured argument changes.
                var listContent = composerImpl.K()
                val empty = androidx.compose.runtime.j_2.a
                if (listChanged || listContent === empty) {
                    val content: (androidx.compose.foundation.lazy.LazyListScope) -> Unit = { it.SettingsLazyListContent(
                        state,
                        onLinkAccountClicked,
                        onSetLogoutConfirmationDialogVisible,
                        onSetThemeDialogVisible,
                        onCalendarSettingsClicked,
                        onNotificationsSettingsClicked,
                        onContactSupportClicked,
                        onSetLogExportDialogVisible,
                        onPrivacyPolicyClicked,
                        onForceFullSyncClicked
                    ) }
                    composerImpl.g0(content)
                    listContent = content
                }
                composerImpl.q(false)
                @Suppress("UNCHECKED_CAST")
                androidx.compose.foundation.lazy.b_2.a(
                    null, null, null, false, null, null, null, false,
                    listContent as (Any?) -> Unit, composerImpl, 0, 255
                )
                composerImpl.q(true)

                // Logout confirmation dialog
                composerImpl.W(342035836)
                var hideLogout = composerImpl.K()
                // The hide action for the logout dialog depends only on its visibility setter, so
                // it is rebuilt only when that setter changes. It passes the setter through N6.k_2
                // with selector 3.
                if (logoutBits == 67108864 || hideLogout === empty) {
                    hideLogout = PanelSelectionAction(N6.k_2 { onSetLogoutConfirmationDialogVisible(it as Boolean) }, 3)
                    composerImpl.g0(hideLogout)
                }
                composerImpl.q(false)
                // dirty1 and 0x70 hands the dialog the change bits of onLogoutConfirmed, which sit
                // in the same position as the dialog's second argument.
                @Suppress("UNCHECKED_CAST")
                AlternateConfirmationDialogKt.AlternateConfirmationDialog(
                    state.isLogoutConfirmationDialogVisible,
                    onLogoutConfirmed,
                    hideLogout as () -> Unit,
                    null, composerImpl, dirty1 and 0x70
                )

                // Theme selection dialog
                composerImpl.W(342043098)
                // Theme selection depends on onThemeUpdated and the theme dialog setter, so a
                // change in either rebuilds it. The hide action below depends only on the setter.
                val themeChanged = ((dirty1 and 0xe) == 4) or (themeBits == 536870912)
                var onThemeSelected = composerImpl.K()
                if (themeChanged || onThemeSelected === empty) {
                    onThemeSelected = SwitchingLambda(8, onThemeUpdated, onSetThemeDialogVisible)
                    composerImpl.g0(onThemeSelected)
                }
                composerImpl.q(false)
                composerImpl.W(342046863)
                var hideTheme = composerImpl.K()
                if (themeBits == 536870912 || hideTheme === empty) {
                    hideTheme = PanelSelectionAction(N6.k_2 { onSetThemeDialogVisible(it as Boolean) }, 4)
                    composerImpl.g0(hideTheme)
                }
                composerImpl.q(false)
                // The selected theme and both visibility flags are read from state on every run
                // that is not skipped.
                val selectedTheme = state.theme
                @Suppress("UNCHECKED_CAST")
                ThemeDialog(
                    state.isThemeDialogVisible,
                    selectedTheme,
                    onThemeSelected as (Theme) -> Unit,
                    hideTheme as () -> Unit,
                    null, composerImpl, 0
                )

                // Log export dialog
                composerImpl.W(342051822)
                // The export action combines onSetLogExportDialogVisible and onExportLogs and is
                // rebuilt when either changes. The hide action below depends only on the setter.
                val exportChanged = (logExportBits == 8388608) or ((dirty1 and 0x380) == 256)
                var exportLogs = composerImpl.K()
                if (exportChanged || exportLogs === empty) {
                    exportLogs = DialogActionLambda(7, onSetLogExportDialogVisible, onExportLogs)
                    composerImpl.g0(exportLogs)
                }
                composerImpl.q(false)
                composerImpl.W(342055219)
                var hideLogExport = composerImpl.K()
                if (logExportBits == 8388608 || hideLogExport === empty) {
                    hideLogExport = PanelSelectionAction(N6.k_2 { onSetLogExportDialogVisible(it as Boolean) }, 5)
                    composerImpl.g0(hideLogExport)
                }
                composerImpl.q(false)
                @Suppress("UNCHECKED_CAST")
                ConfirmationDialogKt.ConfirmationDialog(
                    state.isLogExportDialogVisible,
                    exportLogs as () -> Unit,
                    hideLogExport as () -> Unit,
                    null, composerImpl, 0
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // The restart lambda gets the original callbacks, except the four that take one
                // argument. Each of those is wrapped in a new ChatUnaryCallback on every call.
                scope.d = SettingsScreenLambda(
                    state, onNavigateBack, onLinkAccountClicked, onNotificationsSettingsClicked,
                    onContactSupportClicked, onPrivacyPolicyClicked, onForceFullSyncClicked,
                    callbacks.ChatUnaryCallback { onSetLogExportDialogVisible(it as Boolean) },
                    callbacks.ChatUnaryCallback { onSetLogoutConfirmationDialogVisible(it as Boolean) },
                    callbacks.ChatUnaryCallback { onSetThemeDialogVisible(it as Boolean) },
                    callbacks.ChatUnaryCallback { onThemeUpdated(it as Theme) }, onLogoutConfirmed, onExportLogs, onCalendarSettingsClicked, modifier,
                    changed, changed1
                )
            }
        }

        @JvmStatic
        fun g(
            status: SystemStatus,
            onShowSystemStatusClicked: () -> Unit,
            modifier: androidx.compose.ui.q_2?,
            composer: androidx.compose.runtime.k_2,
            changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.o_2
            composerImpl.Y(-97143327)
            // Same change-bit scheme as above, for status and onShowSystemStatusClicked.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(status)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(onShowSystemStatusClicked)) 32 else 16)
            }
            val resultModifier: androidx.compose.ui.q_2?
            if (((dirty or 0x180) and 0x93) == 146 && composerImpl.B()) {
                // The modifier group is treated as unchanged by ORing 0x180, so skipping depends
                // only on status and onShowSystemStatusClicked: with both unchanged, the masked
                // value is 146.
                composerImpl.P()
                resultModifier = modifier
            } else {
                // The incoming modifier is replaced by n_2.a, both for the themed content and for
                // the restart lambda; a skipped run keeps the original modifier.
                val contentModifier = androidx.compose.ui.n_2.a
                SetiTheme.ProvideTheme(
                    null, null,
                    androidx.compose.runtime.internal.b_2.c(
                        1991200280,
                        ThemeSettingsLambda(contentModifier, 2, status, onShowSystemStatusClicked), composerImpl
                    ),
                    composerImpl, 384, 3
                )
                resultModifier = contentModifier
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = RestartLambda(status, onShowSystemStatusClicked, resultModifier, changed, 7)
            }
        }

        /**
         * Reads the first column of the first row for [uri], or null when there is none or the query fails.
         */
        @JvmStatic
        fun h(context: Context, uri: Uri, column: String): String? {
            val contentResolver = context.contentResolver
            var cursor: Cursor? = null
            var result: String? = null
            try {
                // The projection holds only column, so its value is at index 0. A null cursor
                // makes !! throw NullPointerException, which the catch turns into a logged warning
                // and a null result. No rows, or SQL NULL, also give null.
                cursor = contentResolver.query(uri, arrayOf(column), null, null, null)
                if (cursor!!.moveToFirst() && !cursor.isNull(0)) {
                    result = cursor.getString(0)
                }
            } catch (e: Exception) {
                Log.w("DocumentFileCompat", "Failed query: $e")
            } finally {
                // finally closes the cursor on every path, including failures after query has
                // returned.
                i(cursor)
            }
            return result
        }

        /**
         * Closes [cursor] quietly; runtime exceptions are still rethrown.
         */
        @JvmStatic
        fun i(cursor: Cursor?) {
            // A null cursor is ignored. Checked exceptions from close are discarded. A
            // RuntimeException reaches the caller; from h, it replaces the result that was already
            // read.
            if (cursor != null) {
                try {
                    cursor.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (e: Exception) {
                }
            }
        }

        @JvmStatic
        fun j(): Locale {
            // Builds a Locale from the language tag of the first entry in the current Compose
            // locale list.
            return Locale.forLanguageTag(
                androidx.compose.ui.text.intl.LocaleList.current[0].platformLocale.toLanguageTag()
            )
        }

        @JvmStatic
        fun k(vararg pairs: Pair<String, Any?>): Bundle {
            // The capacity is preset to the number of pairs. A repeated key keeps the last value,
            // because each put overwrites the earlier one.
            val bundle = Bundle(pairs.size)
            for (pair in pairs) {
                val key = pair.component1()
                val value = pair.component2()
                // null is stored through putString, so the key is present with a null value.
                if (value == null) {
                    bundle.putString(key, null)
                } else if (value is Boolean) {
                    bundle.putBoolean(key, value)
                } else if (value is Byte) {
                    bundle.putByte(key, value.toByte())
                } else if (value is Char) {
                    bundle.putChar(key, value)
                } else if (value is Double) {
                    bundle.putDouble(key, value.toDouble())
                } else if (value is Float) {
                    bundle.putFloat(key, value.toFloat())
                } else if (value is Int) {
                    bundle.putInt(key, value.toInt())
                } else if (value is Long) {
                    bundle.putLong(key, value.toLong())
                } else if (value is Short) {
                    bundle.putShort(key, value.toShort())
                } else if (value is Bundle) {
                    // Order matters: Bundle is tested before Parcelable, and CharSequence before
                    // Parcelable and Serializable, so a String is stored with putCharSequence.
                    bundle.putBundle(key, value)
                } else if (value is CharSequence) {
                    bundle.putCharSequence(key, value)
                } else if (value is Parcelable) {
                    bundle.putParcelable(key, value)
                } else if (value is BooleanArray) {
                    bundle.putBooleanArray(key, value)
                } else if (value is ByteArray) {
                    bundle.putByteArray(key, value)
                } else if (value is CharArray) {
                    bundle.putCharArray(key, value)
                } else if (value is DoubleArray) {
                    bundle.putDoubleArray(key, value)
                } else if (value is FloatArray) {
                    bundle.putFloatArray(key, value)
                } else if (value is IntArray) {
                    bundle.putIntArray(key, value)
                } else if (value is LongArray) {
                    bundle.putLongArray(key, value)
                } else if (value is ShortArray) {
                    bundle.putShortArray(key, value)
                } else if (value is Array<*>) {
                    // For object arrays the element type decides: Parcelable, String and
                    // CharSequence arrays get typed puts, in that order. Any other array is
                    // accepted only when its component type is Serializable and is then stored
                    // whole through putSerializable; an Array<Int> passes, while an Array<Any>
                    // throws.
                    val componentType = value.javaClass.componentType!!
                    @Suppress("UNCHECKED_CAST")
                    if (Parcelable::class.java.isAssignableFrom(componentType)) {
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    } else if (String::class.java.isAssignableFrom(componentType)) {
                        bundle.putStringArray(key, value as Array<String>)
                    } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(componentType)) {
                            val canonicalName = componentType.canonicalName
                            throw IllegalArgumentException(
                                "Illegal value array type $canonicalName for key \"$key\""
                            )
                        }
                        bundle.putSerializable(key, value as Serializable)
                    }
                } else if (value is Serializable) {
                    // Any other Serializable, such as an ArrayList, is stored through
                    // putSerializable. This branch is tested before IBinder, Size and SizeF.
                    bundle.putSerializable(key, value)
                } else if (value is IBinder) {
                    bundle.putBinder(key, value)
                } else if (value is Size) {
                    bundle.putSize(key, value)
                } else {
                    // A value of none of the listed types, such as a plain Any(), ends here with
                    // IllegalArgumentException naming its class and key.
                    if (value !is SizeF) {
                        val canonicalName = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
                    }
                    bundle.putSizeF(key, value)
                }
            }
            return bundle
        }

        @JvmStatic
        fun l(index: Int, size: Int) {
            // Valid element indices are 0 until size: with size 5, index 4 passes and 5 throws.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun m(index: Int, size: Int) {
            // Unlike l, this accepts index == size: with size 5, index 5 passes and 6 throws.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun n(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order. With size 5, (3, 6) throws
            // IndexOutOfBoundsException, while (4, 2) passes the bounds and then throws
            // IllegalArgumentException; (5, 5) is an empty range and passes.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * True when [text] contains, or fully matches as a regex, any of [patterns].
         */
        @JvmStatic
        fun o(text: String, patterns: List<String>): Boolean {
            if (patterns.isEmpty()) {
                return false
            }
            // Each pattern is tried first as a plain substring and then as a regex that must match
            // the whole text: "a.c" does not occur in "abc" but matches it as a regex. A pattern
            // that is not valid regex syntax still counts as a substring, and its regex error is
            // ignored.
            for (pattern in patterns) {
                if (text.contains(pattern)) {
                    return true
                }
                try {
                    if (text.matches(Regex(pattern))) {
                        return true
                    }
                } catch (e: Exception) {
                }
            }
            return false
        }

        @JvmStatic
        fun p(original: FloatArray, newLength: Int): FloatArray {
            // A negative length throws IllegalArgumentException. Otherwise the result is truncated
            // or padded with zeros: [1, 2, 3] to length 2 gives [1, 2], and to length 5 gives [1,
            // 2, 3, 0, 0]. The original array is left untouched.
            if (newLength < 0) {
                throw java.lang.IllegalArgumentException()
            } else {
                val origLength = original.size
                if (origLength < 0) throw java.lang.ArrayIndexOutOfBoundsException()

                val copyLength = Math.min(newLength, origLength)
                val result = FloatArray(newLength)
                System.arraycopy(original, 0, result, 0, copyLength)
                return result
            }
        }

        /**
         * Splits SVG path data into command nodes with their numeric arguments.
         */
        @JvmStatic
        fun q(pathData: String): Array<PathNode> {
            val list: ArrayList<PathNode> = ArrayList<PathNode>()
            // start marks the first character of the current command and end scans ahead. end
            // starts at 1 because the character at index 0 is taken to be a command letter.
            var start = 0
            var end = 1

            while (end < pathData.length) {
                // Advance to the next command letter; 'e' and 'E' belong to numbers
                while (end < pathData.length) {
                    val c = pathData[end]
                    // (c - 'A') * (c - 'Z') <= 0 holds only for c between 'A' and 'Z' inclusive;
                    // 'M' gives 12 * -13, for example. The same test covers lower case. 'e' and
                    // 'E' are excluded so that exponents such as 1e-3 stay inside a number.
                    if (((c - 'A') * (c - 'Z') <= 0 || (c - 'a') * (c - 'z') <= 0) && c != 'e' && c != 'E') break
                    end++
                }

                // cmd spans from one command letter up to the next, trimmed: "M10,20L5 5" yields
                // "M10,20" and then "L5 5". A blank segment adds no node.
                val cmd: String = pathData.substring(start, end).trim()
                if (cmd.isNotEmpty()) {
                    val `val` =
                        if (cmd[0] == 'z' || cmd[0] == 'Z') FloatArray(0) else try {
                            // cmd.length bounds how many numbers the command can hold, since each
                            // number needs at least one character; p trims the array to the count
                            // actually found.
                            val floats = FloatArray(cmd.length)
                            var currentIndex = 0
                            // Numbers start after the command letter, at index 1. Each pass of the
                            // loop below reads one number, from nextIndex up to the character that
                            // ends it.
                            var nextIndex = 1

                            while (nextIndex < cmd.length) {
                                var isExponential = false
                                var seenDot = false
                                var stateMoveOn = false
                                var endWithNegOrDot = false

                                var charIndex = nextIndex
                                while (charIndex < cmd.length) {
                                    when (cmd[charIndex]) {
                                        'E', 'e' -> {
                                            isExponential = true
                                        }

                                        ',', ' ' -> {
                                            isExponential = false
                                            stateMoveOn = true
                                        }

                                        '-' -> {
                                            // A sign that is not at the start and not right after an
                                            // exponent marker begins the next number.
                                            if (charIndex != nextIndex && !isExponential) {
                                                stateMoveOn = true
                                                endWithNegOrDot = true
                                            }
                                            isExponential = false
                                        }

                                        '.' -> {
                                            if (!seenDot) {
                                                // The first time encountered a '.'
                                                seenDot = true
                                            } else {
                                                // Have already seen a '.', like '0.4.xxx'.
                                                stateMoveOn = true
                                                endWithNegOrDot = true
                                            }
                                            isExponential = false
                                        }

                                        else -> isExponential = false
                                    }
                                    if (stateMoveOn) {
                                        break
                                    }

                                    charIndex++
                                }
                                if (nextIndex < charIndex) {
                                    // Example: "M1.5.5-2e-3" gives 1.5, then .5 (the second dot
                                    // starts a new number), then -2e-3 (the minus after e stays
                                    // inside the exponent). Consecutive separators produce an
                                    // empty span, which is skipped.
                                    floats[currentIndex++] = cmd.substring(nextIndex, charIndex).toFloat()
                                }
                                // A comma or space is consumed, while a '-' or '.' that ended the
                                // previous number becomes the first character of the next one.
                                nextIndex = if (endWithNegOrDot) {
                                    // Keep the '-' or '.' sign with next number.
                                    charIndex
                                } else {
                                    charIndex + 1
                                }
                            }
                            p(floats, currentIndex)
                        } catch (e: NumberFormatException) {
                            // A malformed number surfaces as a RuntimeException that names the
                            // whole command text.
                            throw RuntimeException("error in parsing \"$cmd\"", e)
                        }

                    list.add(PathNode(cmd[0], `val`))
                }
                start = end
                end++
            }
            // A last command with no arguments, such as a trailing "z", is not handled inside the
            // loop, because end has already passed the string. It is added here as a node with no
            // numbers, so "M1 1z" gives nodes M and z.
            if ((end - start) == 1 && start < pathData.length) {
                list.add(PathNode(pathData.get(start), FloatArray(0)))
            }
            return list.toTypedArray<PathNode>()
        }

        @JvmStatic
        fun r(pathData: String): Path {
            val path = Path()
            // q runs outside the try, so its errors propagate with their own message. Only
            // failures while turning the nodes into the path are wrapped with the full path data.
            val nodes = q(pathData)
            try {
                PathNode.nodesToPath(nodes, path)
                return path
            } catch (e: RuntimeException) {
                throw RuntimeException("Error in parsing $pathData", e)
            }
        }

        @JvmStatic
        fun s(source: Array<PathNode>): Array<PathNode> {
            // The result holds a new PathNode for each index, built through the constructor from
            // the node at that index, so replacing an entry in either array leaves the other
            // unchanged.
            return Array(source.size) { index -> PathNode(source[index]) }
        }

        /**
         * True when [current] equals [classname], or is [classname] wrapped in one pair of outer parentheses.
         */
        @JvmStatic
        fun t(current: String, classname: String?): Boolean {
            if (current == classname) {
                return true
            }

            // An empty current can only match an empty classname, and that case is already handled
            // by the equality test above.
            if (current.isEmpty()) {
                return false
            }

            var depth = 0
            var expectingOpen = false
            for (i in current.indices) {
                val ch = current.get(i)
                // Only index 0 must be '(', so any string not starting with a parenthesis fails
                // here; "Foo" against "Bar" returns false.
                expectingOpen = expectingOpen || i == 0

                if (expectingOpen && ch != '(') {
                    return false
                }

                expectingOpen = false
                if (ch == '(') {
                    depth += 1
                } else if (ch == ')') {
                    depth -= 1

                    // The first '(' must close at the very last character: "(A)(B)" fails when
                    // depth returns to 0 at index 2.
                    if (depth == 0 && i != current.length - 1) {
                        // The outermost parenthesis closed before the last character
                        return false
                    }
                }
            }
            // Unbalanced strings such as "(Foo" end with depth 1 and fail.
            if (depth != 0) {
                return false
            }

            // Strips the one outer pair and trims the rest: "( Foo )" matches "Foo", but "((Foo))"
            // compares "(Foo)" and fails. A null classname never matches here.
            return current.substring(1, current.length - 1).trim() == classname
        }

        /**
         * Reads one known field [name] of a Sentry event from [reader]; returns false for unknown fields.
         */
        @JvmStatic
        fun u(event: L0, name: String, reader: d0_2, logger: io.sentry.E_2): Boolean {
            // true tells the caller the field was consumed; false leaves an unknown key for the
            // caller to handle, so each branch reads only its own value from reader.
            when (name) {
                "debug_meta" -> {
                    // Nested objects are read through reader.w0 with a deserializer matching the
                    // field and cast to its protocol type; the plain fields take reader.y0().
                    event.n = reader.w0(logger, io.sentry.clientreport.a_2(8)) as io.sentry.protocol.c_2?
                    return true
                }
                "server_name" -> {
                    event.k = reader.y0()
                    return true
                }
                "contexts" -> {
                    val contexts: Contexts = io.sentry.clientreport.a_2.c(reader, logger)
                    // Contexts are merged into event.b with putAll, so existing entries under
                    // other keys are kept and matching keys are overwritten. Every other field is
                    // replaced outright.
                    event.b.putAll(contexts)
                    return true
                }
                "environment" -> {
                    event.g = reader.y0()
                    return true
                }
                "breadcrumbs" -> {
                    event.m = reader.o0(logger, io.sentry.d_2(0))
                    return true
                }
                "sdk" -> {
                    event.c = reader.w0(logger, io.sentry.clientreport.a_2(20)) as io.sentry.protocol.p_2?
                    return true
                }
                "dist" -> {
                    event.l = reader.y0()
                    return true
                }
                "tags" -> {
                    // Tags and extra are read with v0() and placed into concurrent maps through
                    // MapUtils.
                    event.e = MapUtils.newConcurrentHashMap(reader.v0() as Map<String, String>?)
                    return true
                }
                "user" -> {
                    event.i = reader.w0(logger, io.sentry.protocol.A_2(0)) as io.sentry.protocol.B?
                    return true
                }
                "extra" -> {
                    event.o = MapUtils.newConcurrentHashMap(reader.v0() as Map<String, Any>?)
                    return true
                }
                "event_id" -> {
                    event.a = reader.w0(logger, io.sentry.clientreport.a_2(22)) as io.sentry.protocol.r_2?
                    return true
                }
                "release" -> {
                    event.f = reader.y0()
                    return true
                }
                "request" -> {
                    event.d = reader.w0(logger, io.sentry.clientreport.a_2(18)) as io.sentry.protocol.l_2?
                    return true
                }
                "platform" -> {
                    event.h = reader.y0()
                    return true
                }
                else -> return false
            }
        }

        /**
         * Joins the elements of [list] with [separator].
         */
        @JvmStatic
        fun v(separator: String, list: List<*>): String {
            val builder = StringBuilder()
            builder.append("")
            var count = 0
            for (index in 0 until list.size) {
                val element = list[index]
                // The separator goes before every element except the first: ["a", null, 3] with ",
                // " gives "a, null, 3". An empty list yields "". A null element appends "null"
                // through StringBuilder's CharSequence overload.
                if (++count > 1) {
                    builder.append(separator)
                }
                if (element == null || element is CharSequence) {
                    builder.append(element as CharSequence?)
                } else if (element is Char) {
                    builder.append(element)
                } else {
                    builder.append(element.toString())
                }
            }
            builder.append("")
            return builder.toString()
        }

        /**
         * Derives the packed constraints for a text layout from [constraints] and its intrinsic width.
         */
        @JvmStatic
        fun w(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            // Width is unbounded (Int.MAX_VALUE) when the incoming constraints have no bounded
            // width, or when soft wrap is off and g_2.r(overflow, 2) is false. Otherwise it starts
            // at the constraints' max width.
            var maxWidth = if (!softWrap && !android.support.v4.media.session.g_2.r(overflow, 2) ||
                !androidx.compose.ui.unit.Constraints(constraints).hasBoundedWidth
            ) {
                Int.MAX_VALUE
            } else {
                PackedConstraints.maxWidth(constraints)
            }
            // When a range of widths is allowed, the width is e_2.n(maxIntrinsicWidth) clamped
            // into [min, max]. With min 0 and max 300, a value of 120 stays 120 and 500 becomes
            // 300. A fixed width, where min equals max, is used as it is.
            if (PackedConstraints.minWidth(constraints) != maxWidth) {
                maxWidth = androidx.compose.foundation.text.e_2.n(maxIntrinsicWidth).coerceIn(
                    PackedConstraints.minWidth(constraints),
                    maxWidth
                )
            }
            val maxHeight = PackedConstraints.maxHeight(constraints)
            // minWidth is always 0, since min(0, 262142) is 0. The packed min height,
            // min(heightLimit, 0), never exceeds 0.
            val minWidth = Math.min(0, 262142)
            // A bounded width is capped at 262142, while an unbounded one stays Int.MAX_VALUE; in
            // that case heightLimit is derived from 0.
            val cappedWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            val heightLimit = com.bumptech.glide.c_2.k(if (cappedWidth == Int.MAX_VALUE) minWidth else cappedWidth)
            // An unbounded max height stays unbounded; otherwise the height is the smaller of
            // heightLimit and the incoming max height.
            val cappedHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
            return com.bumptech.glide.c_2.b(minWidth, cappedWidth, Math.min(heightLimit, 0), cappedHeight)
        }

        /**
         * Adds every module of [modules] and, recursively, its included modules to [collected].
         */
        @JvmStatic
        fun x(modules: List<ModuleBuilder>, collected: LinkedHashSet<ModuleBuilder>) {
            for (module in modules) {
                // Each module is added before the modules it includes, depth first, so the set's
                // insertion order lists a parent ahead of its includes. A module reached twice
                // keeps its first position.
                collected.add(module)
                x(module.includedModules, collected)
            }
        }

        /**
         * Label for [date]: [todayLabel] or [yesterdayLabel] when [relative], otherwise a localized date.
         */
        @JvmStatic
        fun y(
            relative: Boolean,
            today: () -> LocalDate,
            date: LocalDate,
            todayLabel: String,
            yesterdayLabel: String,
            style: FormatStyle
        ): String {
            var label = todayLabel
            // With relative false, today() is never called and the date is always formatted. With
            // relative true and today() returning D: D gives todayLabel, the day before D gives
            // yesterdayLabel, and any other day, including future ones, is formatted.
            if (relative) {
                val currentDate = today()
                if (date != currentDate) {
                    if (date == currentDate.minusDays(1L)) {
                        label = yesterdayLabel
                    } else {
                        // Uses the localized date pattern for style in the formatter's default
                        // locale.
                        val formatter = DateTimeFormatter.ofLocalizedDate(style)
                        label = formatter.format(date)
                    }
                }
            } else {
                val formatter = DateTimeFormatter.ofLocalizedDate(style)
                label = formatter.format(date)
            }
            return label
        }

        /**
         * The "Filled.Add" icon, built once and cached in [b].
         */
        @JvmStatic
        fun z(): androidx.compose.ui.graphics.vector.f_2 {
            val cached = b
            if (cached != null) {
                return cached
            }
            val builder = androidx.compose.ui.graphics.vector.e_2(
                "Filled.Add", 24.0f,
                24.0f, 24.0f, 24.0f, 0L, 0, false, 96
            )
            val fill = androidx.compose.ui.graphics.Z_2(androidx.compose.ui.graphics.u_2.b)
            val path = PathCommands()
            // The path outlines a plus sign whose arms are 2 units thick, centred on 12 and
            // running from 5 to 19 on each axis. The first moves go from (19, 13) left to x 13,
            // down to y 19, left to x 11 and back up to y 13.
            path.moveTo(19.0f, 13.0f)
            path.horizontalLineToRelative(-6.0f)
            path.verticalLineToRelative(6.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(-6.0f)
            path.horizontalLineTo(5.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(6.0f)
            path.verticalLineTo(5.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(6.0f)
            path.horizontalLineToRelative(6.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            androidx.compose.ui.graphics.vector.e_2.a(builder, path.nodes, fill)
            val icon = builder.b()
            // Stored in b, so later calls return this same instance without rebuilding it.
            b = icon
            return icon
        }
    }
}
