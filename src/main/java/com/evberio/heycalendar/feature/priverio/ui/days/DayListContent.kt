/*
 * Lays out a day as a composable whose first argument picks the layout. When showTimeline is true,
 * it emits a column holding dayTimeline, followed by DayEventList if there are all-day events.
 * When it is false, both lists go to AllDayEvents instead. The fields pass through unchanged, and
 * bottomPadding reaches only the all-day list in the timeline layout.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import java.time.LocalTime
import app.ui.helpers.callComposable
import priverio.ui.AllDayEvent
import priverio.ui.TimeTrack
import priverio.ui.TimedEvent

class DayListContent(
    val timeSlots: ArrayList<*>,
    val allDayEvents: ArrayList<*>,
    val onEventClick: (Any?) -> Unit,
    val dayBanners: List<*>,
    val dayLabel: String,
    val dayState: ClosedRange<LocalTime>,
    val isToday: Boolean,
    val showTimeLabels: Boolean,
    val currentTime: LocalTime?,
    val timeHourFormat: TimeHourFormat,
    val isCompact: Boolean,
    val showGridLabels: Boolean,
    val dayTitle: String,
    val onDayClick: (Any?) -> Unit,
    val onAddClick: () -> Unit,
    val onHeaderClick: () -> Unit,
    val onTimeSlotClick: (Any?) -> Unit,
    val bottomPadding: Float
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        showTimelineArg: Any?,
        composerArg: Any?,
        flagsArg: Any?
    ): Any? {
        val showTimeline = showTimelineArg as Boolean
        val composer = composerArg as androidx.compose.runtime.k_2
        val flags = (flagsArg as Number).toInt()
        var dirty = flags
        // g(showTimeline) is called only when flags and 6 is 0, and dirty then gains 4 if g
        // returns true or 2 otherwise. For example, flags 0 with g true gives dirty 4, and 4 and
        // 0x13 is 0.
        if ((flags and 6) == 0) {
            dirty = dirty or if ((composer as androidx.compose.runtime.o_2).g(showTimeline)) 4 else 2
        }
        // Only P() is called and Unit returned when dirty and 0x13 equals 18 and B() returns true.
        // Dirty 18 matches, while dirty 4 does not.
        if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.o_2).B()) {
            (composer as androidx.compose.runtime.o_2).P()
            return Unit
        }

        if (showTimeline) {
            val composerImpl = composer as androidx.compose.runtime.o_2
            composerImpl.W(270816637)
            val modifier = androidx.compose.ui.n_2.a
            val fillMaxSize = androidx.compose.foundation.layout.n0_2.c
            // Emits the column node that holds the timeline and the list below it
            val measurePolicy = androidx.compose.foundation.layout.s_2.a(
                androidx.compose.foundation.layout.i_2.c,
                androidx.compose.ui.b_2.m,
                composerImpl,
                0
            )
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = androidx.compose.ui.a_2.d(composerImpl, fillMaxSize)
            val nodeFactory = androidx.compose.ui.node.g_2.b
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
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
            // The timeline and the all-day list both build on d(modifier, 1.0f) from the bare
            // modifier; fillMaxSize reaches only the column node.
            val timelineModifier = androidx.compose.foundation.layout.u_2.a(
                androidx.compose.foundation.layout.n0_2.d(modifier, 1.0f)
            )
            // Only the list objects are cast, so an element of another type would fail later,
            // where dayTimeline reads it.
            @Suppress("UNCHECKED_CAST")
            callComposable(composerImpl) { dayTimeline(
                timeSlots as ArrayList<TimedEvent>,
                dayBanners as List<TimeTrack>,
                dayLabel,
                dayState,
                isToday,
                showTimeLabels,
                currentTime,
                timeHourFormat,
                isCompact,
                showGridLabels,
                dayTitle,
                onEventClick,
                onDayClick,
                onAddClick,
                onHeaderClick,
                onTimeSlotClick,
                timelineModifier,
            ) }
            // W(-786317335) and its q(false) are emitted even when allDayEvents is empty.
            composerImpl.W(-786317335)
            if (allDayEvents.isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                callComposable(composerImpl) { DayEventList(
                    allDayEvents as ArrayList<AllDayEvent>,
                    onEventClick,
                    androidx.compose.foundation.d_2.s(
                        androidx.compose.foundation.layout.n0_2.g(
                            androidx.compose.foundation.layout.n0_2.d(modifier, 1.0f),
                            0.0f,
                            bottomPadding,
                            1
                        ),
                        androidx.compose.foundation.d_2.p(composerImpl)
                    ),
                ) }
            }
            // These closings run in reverse order of the openings: q(false) for W(-786317335),
            // q(true) for a0(), then q(false) for W(270816637).
            composerImpl.q(false)
            composerImpl.q(true)
            composerImpl.q(false)
        } else {
            val composerImpl = composer as androidx.compose.runtime.o_2
            composerImpl.W(272373984)
            val fillMaxSize = androidx.compose.foundation.layout.n0_2.c
            // Without the timeline, both lists go untyped to AllDayEvents, and only onEventClick
            // among the callbacks is used.
            callComposable(composerImpl) { AllDayEvents(
                timeSlots,
                allDayEvents,
                onEventClick,
                fillMaxSize,
            ) }
            composerImpl.q(false)
        }
        return Unit
    }
}
