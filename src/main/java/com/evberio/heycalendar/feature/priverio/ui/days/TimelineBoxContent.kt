/*
 * Draws one scrollable day timeline as a function object that takes a box scope, a composer and a
 * changed-flags number. It first works out a chain of sizes: hour height, then the start/end zone
 * size, then the timeline height, then the vertical offset of the current time. Each size is kept
 * in the composer and worked out again only when one of its inputs changes. Those sizes feed an
 * effect and four layers that are all sized with the same zone and timeline values: Morning and
 * Evening night columns, an hour grid with events, a now-line overlay with time tracks, and an
 * optional time label.
 */
package com.evberio.heycalendar.feature.priverio.ui.days

import com.evberio.heycalendar.feature.priverio.presentation.defaultDuration as laneHeightThreshold
import com.evberio.shared.library.seti.resource.text.TimeHourFormat
import priverio.ui.Evening
import priverio.ui.Morning
import java.time.Duration
import java.time.LocalTime
import java.time.temporal.Temporal
import app.theme.AppDimensions as ThemeDimensions
import app.theme.ThemeLocals
import util.durationToHours
import app.ui.helpers.callComposable
import app.ui.helpers.callComposableFor
import priverio.ui.TimeTrack
import priverio.ui.TimedEvent

/**
 * The constructor fields hold everything one call of invoke reads; nothing is written back to
 * them. hasStart and hasEnd turn the Morning and Evening zones on or off, and every size below
 * adds labelZoneWidth only for a zone that is on.
 */
class TimelineBoxContent(
    @JvmField val timeRange: ClosedRange<LocalTime>,
    @JvmField val currentTime: LocalTime?,
    @JvmField val label: String,
    @JvmField val subtitle: String,
    @JvmField val hasStart: Boolean,
    @JvmField val events: ArrayList<*>,
    @JvmField val hasEnd: Boolean,
    @JvmField val onClick: (Any) -> Unit,
    @JvmField val showLabels: Boolean,
    @JvmField val timeFormat: TimeHourFormat,
    @JvmField val showNowLabel: Boolean,
    @JvmField val onNowClick: () -> Unit,
    @JvmField val onItemClick: (Any) -> Unit,
    @JvmField val items: List<*>,
    @JvmField val onEmptyClick: () -> Unit,
    @JvmField val onItemSelect: (Any) -> Unit,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Each parameter is cast to a fixed type before use, so an argument of another type fails here
     * with ClassCastException. The return value is always Unit.
     */
    override fun invoke(
        boxScope: Any?,
        composerParam: Any?,
        changedParam: Any?,
    ): Any? {
        val boxScope = boxScope as androidx.compose.foundation.layout.q_2
        val composerParam = composerParam as androidx.compose.runtime.k_2
        val changed = (changedParam as Number).toInt()
        var dirty = changed
        val composer = composerParam as androidx.compose.runtime.o_2
        // When neither bit of mask 6 was set by the caller, one of them is filled in from
        // f(boxScope): 4 if it returns true, 2 otherwise.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.f(boxScope)) 4 else 2)
        }

        // Mask 19 keeps bits 1, 2 and 16. The whole body is skipped, with only P called, when
        // those bits equal exactly 18 and B returns true. Any other flag combination runs
        // everything below.
        if ((dirty and 19) == 18 && composer.B()) {
            composer.P()
        } else {
            val scrollState = androidx.compose.foundation.d_2.p(composer)

            val density = composer.k(androidx.compose.ui.platform.T_2.f) as J0.b_2

            val textMeasurer = androidx.compose.ui.text.M.i(composer)
            // Each of the seven W calls in this method is closed by a q(false) before the next W.
            // Each of the three node blocks opened with a0 is closed by a q(true). Keep these
            // pairs matched when moving code between them.
            composer.W(1625728611)
            // The theme paddingOffset is negated before it goes through density.d0. The result is
            // used only as an effect input.
            val paddingOffsetPx =
                density.d0(
                    -(composer.k(ThemeLocals.LocalDimensions) as ThemeDimensions)
                        .paddingOffset
                )
            composer.q(false)

            composer.W(1625731124)
            // The subtitle text height is scaled by 1.2. For example, a measured 20 gives 24, and
            // with tinySpacing 8 the baseBoxHeight becomes 8*2+24 = 40.
            val subtitleHeightPx =
                density.v(
                    androidx.compose.ui.text.K_2(callComposableFor(composer) { getSubtitleTextStyle(false) }).a.b
                ) * 1.2f
            val baseBoxHeight = DayConstants.tinySpacing * 2 + subtitleHeightPx

            val maxHoursInRange = durationToHours(laneHeightThreshold)
            // The box height is spread over the hours returned for laneHeightThreshold. For
            // example, 40 over a returned 0.5 gives an hourHeightPx of 80.
            val hourHeightPx = baseBoxHeight / maxHoursInRange
            composer.q(false)

            val constraintsScope = boxScope as androidx.compose.foundation.layout.r_2
            val totalWidth = constraintsScope.c()
            val defaultStartTime = defaultStartTime
            // Each remembered value below is compared to emptyValue by identity. A match forces
            // the value to be worked out again, just as a changed input does.
            val emptyValue = androidx.compose.runtime.j_2.a

            // Hour height is at least the width share that keeps the whole day visible.
            composer.W(1625738012)
            // Both flags are always evaluated because of the non-short-circuit `or`. Every key is
            // checked on each pass even when an earlier one has already changed.
            val hourHeightChanged = composer.c(hourHeightPx) or composer.c(totalWidth)
            val rememberedHourHeight = composer.K()
            val calculatedHeight =
                if (hourHeightChanged || rememberedHourHeight === emptyValue) {
                    // The candidate from hourHeightPx and the width divided by timelineExtraHeight
                    // are passed to Z1.a_2.r. Only the result's field a is stored and used as
                    // calculatedHeight.
                    val minimumHeight = J0.e_2(hourHeightPx)
                    val minHeightPerHour = constraintsScope.c() / timelineExtraHeight
                    val potentialTimelineHeight =
                        Z1.a_2.r(minimumHeight, J0.e_2(minHeightPerHour)) as J0.e_2
                    composer.g0(J0.e_2(potentialTimelineHeight.a))
                    potentialTimelineHeight.a
                } else {
                    (rememberedHourHeight as J0.e_2).a
                }
            composer.q(false)

            // The morning and evening zones are three quarters of one hour's height. For example,
            // a calculatedHeight of 40 gives a labelZoneWidth of 30.
            val labelZoneWidth = calculatedHeight * 0.75f
            composer.W(1625746223)
            val timelineHeightChanged = composer.c(calculatedHeight) or composer.f(timeRange)
            val rememberedTimelineHeight = composer.K()
            val timelineHeightPx =
                if (timelineHeightChanged || rememberedTimelineHeight === emptyValue) {
                    // The timeline height is the hour count of timeRange times the hour height.
                    // For example, 08:00 to 18:00 gives a duration of 10 hours, and with
                    // calculatedHeight 40 that is 400.
                    val totalDurationHours =
                        Duration.between(timeRange.start as Temporal, timeRange.endInclusive as Temporal)
                    val heightPx = durationToHours(totalDurationHours) * calculatedHeight
                    composer.g0(J0.e_2(heightPx))
                    heightPx
                } else {
                    (rememberedTimelineHeight as J0.e_2).a
                }
            composer.q(false)

            // Vertical position of the current time across the morning zone, the timeline and the evening zone.
            composer.W(1625752895)
            val currentOffsetChanged =
                composer.f(currentTime) or
                    composer.c(labelZoneWidth) or
                    composer.c(timelineHeightPx) or
                    composer.f(timeRange)
            val rememberedOffset = composer.K()
            val currentOffsetDp =
                if (currentOffsetChanged || rememberedOffset === emptyValue) {
                    // The branches are tested in order, so a time inside Morning.range takes the
                    // first branch even if it is also inside timeRange. A null currentTime skips
                    // the first two branches and gives 0.
                    val offsetPx: Float =
                        when {
                            hasStart && currentTime != null && Morning.range.contains(currentTime) -> {
                                val fraction =
                                    fractionOfVisibleRange(
                                        currentTime,
                                        Morning.range,
                                    )
                                // hasStart is already true in this branch, so the offset is always
                                // fraction times labelZoneWidth. For example, with a fraction of
                                // 0.5 and a zone of 30, the offset is 15.
                                fraction * (if (
                                    hasStart
                                ) {
                                    labelZoneWidth
                                } else {
                                    0f
                                })
                            }

                            hasEnd && currentTime != null && Evening.range.contains(currentTime) -> {
                                val fraction =
                                    fractionOfVisibleRange(
                                        currentTime,
                                        Evening.range,
                                    )
                                val labelZoneWidthPx = if (hasStart) labelZoneWidth else 0f
                                val timelineWidthPx = if (hasEnd) labelZoneWidth else 0f
                                // The evening offset begins after the morning zone (if shown) and
                                // the whole timeline. For example, 30 + 400 + 0.5*30 gives 445.
                                labelZoneWidthPx + timelineHeightPx + (fraction * timelineWidthPx)
                            }

                            else -> {
                                if (currentTime != null) {
                                    val fraction =
                                        fractionOfVisibleRange(
                                            currentTime,
                                            timeRange,
                                        )
                                    val labelZoneWidthPx = if (hasStart) labelZoneWidth else 0f
                                    // The offset inside the timeline is shifted down by the
                                    // morning zone. For example, with hasStart, a zone of 30, a
                                    // fraction of 0.25 and a height of 400, the offset is 30 + 100
                                    // = 130.
                                    labelZoneWidthPx + (fraction * timelineHeightPx)
                                } else {
                                    0f
                                }
                            }
                        }
                    composer.g0(J0.e_2(offsetPx))
                    offsetPx
                } else {
                    (rememberedOffset as J0.e_2).a
                }
            composer.q(false)

            // These four values are the keys handed to p_2.i together with the block. They are a
            // different set from the nine inputs that decide whether the block itself is rebuilt.
            val effectKeys =
                arrayOf<Any?>(
                    scrollState,
                    label,
                    subtitle,
                    J0.e_2(labelZoneWidth),
                )
            composer.W(1625787446)
            val effectChanged =
                composer.f(density) or
                    composer.c(timelineHeightPx) or
                    composer.g(hasStart) or
                    composer.c(labelZoneWidth) or
                    composer.f(currentTime) or
                    composer.f(timeRange) or
                    composer.f(events) or
                    composer.c(paddingOffsetPx) or
                    composer.f(scrollState)
            var rememberedEffect = composer.K()
            // The effect block is built again only when one of its nine inputs changes or nothing
            // was stored yet. Otherwise the stored instance is reused, so the block keeps the
            // values it was built with.
            if (effectChanged || rememberedEffect === emptyValue) {
                rememberedEffect =
                    `TimelineComposableKt$Timeline$1$1$1`(
                        density,
                        currentTime,
                        timeRange,
                        events,
                        paddingOffsetPx,
                        scrollState,
                        timelineHeightPx,
                        hasStart,
                        labelZoneWidth,
                        null,
                    )
                composer.g0(rememberedEffect)
            }
            @Suppress("UNCHECKED_CAST")
            val effectBlock = rememberedEffect as Function2<Any?, Any?, Any?>
            composer.q(false)
            androidx.compose.runtime.p_2.i(effectKeys, effectBlock, composer)

            // Scrollable outer box
            val modifierCompanion = androidx.compose.ui.n_2.a
            val outerModifier =
                androidx.compose.foundation.d_2.s(
                    androidx.compose.foundation.layout.n0_2.d(modifierCompanion, 1.0f),
                    scrollState,
                )
            val topStart = androidx.compose.ui.b_2.a
            val outerPolicy = androidx.compose.foundation.layout.m_2.e(topStart, false)
            val outerHash = composer.P
            val outerLocals = composer.m()
            val outerMaterialized = androidx.compose.ui.a_2.d(composer, outerModifier)
            val nodeConstructor = androidx.compose.ui.node.g_2.b
            // This node sequence is repeated for each of the three boxes. After a0, the composer's
            // O flag picks between creating a node from nodeConstructor and calling j0. Then the
            // measure policy, locals, hash and modifier are passed to d0 in that order. The hash
            // step runs only when O is set or K differs from the hash read before.
            composer.a0()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.g
            androidx.compose.runtime.p_2.d0(setMeasurePolicy, composer, outerPolicy)
            val setLocals = androidx.compose.ui.node.g_2.f
            androidx.compose.runtime.p_2.d0(setLocals, composer, outerLocals)
            val setHash = androidx.compose.ui.node.g_2.i
            if (composer.O || composer.K() != outerHash) {
                A.v_2.z(outerHash, composer, outerHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.g_2.d
            androidx.compose.runtime.p_2.d0(setModifier, composer, outerMaterialized)

            val boxScopeInstance = androidx.compose.foundation.layout.p_2.a
            // The Morning column receives hasStart and the Evening column receives hasEnd. Both
            // get the same labelZoneWidth and calculatedHeight used in the offset sums, so the
            // zones match the positions computed above.
            val nightColumn1Modifier = boxScopeInstance.b(modifierCompanion, androidx.compose.ui.b_2.b)
            callComposable(composer) { Nighttime(Morning, hasStart, labelZoneWidth, calculatedHeight, onClick, nightColumn1Modifier) }
            val nightColumn2Modifier = boxScopeInstance.b(modifierCompanion, androidx.compose.ui.b_2.h)
            callComposable(composer) { Nighttime(Evening, hasEnd, labelZoneWidth, calculatedHeight, onClick, nightColumn2Modifier) }

            // Hour grid between the morning and evening zones
            val hoursModifier =
                androidx.compose.foundation.layout.n0_2.h(
                    androidx.compose.foundation.layout.c_2.A(
                        androidx.compose.foundation.layout.n0_2.d(modifierCompanion, 1.0f),
                        0.0f,
                        if (hasStart) labelZoneWidth else 0f,
                        0.0f,
                        if (hasEnd) labelZoneWidth else 0f,
                        5,
                    ),
                    timelineHeightPx,
                )
            // DayHoursModifier gets the same calculatedHeight and timeRange as timelineHeightPx.
            // This keeps its hour lines in step with the event and now-line positions.
            val customModifier =
                DayHoursModifier(
                    hasStart,
                    hasEnd,
                    calculatedHeight,
                    timeRange,
                    showLabels,
                    timeFormat,
                )
            val inspectorInfo = androidx.compose.ui.platform.e0_2.a
            val hoursColumnModifier =
                androidx.compose.foundation.layout.c_2.y(
                    androidx.compose.ui.a_2.b(hoursModifier, inspectorInfo, customModifier),
                    DayConstants.gutter,
                    0.0f,
                    2,
                )

            val hoursPolicy = androidx.compose.foundation.layout.m_2.e(topStart, false)
            // This is the second node block, in the same order as the outer box. Its content is
            // the event list that drawTimelineEvents lays out.
            val hoursHash = composer.P
            val hoursLocals = composer.m()
            val hoursMaterialized = androidx.compose.ui.a_2.d(composer, hoursColumnModifier)
            composer.a0()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.j0()
            }
            androidx.compose.runtime.p_2.d0(setMeasurePolicy, composer, hoursPolicy)
            androidx.compose.runtime.p_2.d0(setLocals, composer, hoursLocals)
            if (composer.O || composer.K() != hoursHash) {
                A.v_2.z(hoursHash, composer, hoursHash, setHash)
            }
            androidx.compose.runtime.p_2.d0(setModifier, composer, hoursMaterialized)
            @Suppress("UNCHECKED_CAST")
            callComposable(composer) {
                // The events width is the constraint width minus a gutter on both sides. For
                // example, 360 - 2*16 gives 328 when gutter is 16.
                drawTimelineEvents(
                    events as ArrayList<TimedEvent>,
                    constraintsScope.d() - DayConstants.gutter * 2,
                    timelineHeightPx,
                    onItemClick,
                )
            }

            // This closes the hours node block opened at a0 above.
            composer.q(true)

            // Current time line
            val nowLineModifier = boxScopeInstance.a(modifierCompanion)
            // Without a current time, the overlay is just modifierCompanion. With one,
            // TimeTrackLabelModifier is placed at the remembered currentOffsetDp.
            val nowLineOverlay =
                currentTime?.let {
                    androidx.compose.ui.a_2.b(
                        modifierCompanion,
                        inspectorInfo,
                        TimeTrackLabelModifier(
                            it,
                            timeFormat,
                            currentOffsetDp,
                        ),
                    )
                } ?: modifierCompanion
            androidx.compose.foundation.layout.m_2.a(
                nowLineModifier.j(nowLineOverlay),
                composer,
                0,
            )

            // Time tracks
            val trackColumnModifier =
                androidx.compose.foundation.layout.c_2.y(
                    androidx.compose.foundation.layout.n0_2.h(
                        androidx.compose.foundation.layout.c_2.A(
                            androidx.compose.foundation.layout.n0_2.d(modifierCompanion, 1.0f),
                            0.0f,
                            if (hasStart) labelZoneWidth else 0f,
                            0.0f,
                            if (hasEnd) labelZoneWidth else 0f,
                            5,
                        ),
                        timelineHeightPx,
                    ),
                    DayConstants.gutter,
                    0.0f,
                    2,
                )

            val tracksPolicy = androidx.compose.foundation.layout.m_2.e(topStart, false)
            val tracksHash = composer.P
            val tracksLocals = composer.m()
            val tracksMaterialized = androidx.compose.ui.a_2.d(composer, trackColumnModifier)
            // This is the third node block, in the same order as the first two. It holds the time
            // tracks.
            composer.a0()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.j0()
            }
            androidx.compose.runtime.p_2.d0(setMeasurePolicy, composer, tracksPolicy)
            androidx.compose.runtime.p_2.d0(setLocals, composer, tracksLocals)
            if (composer.O || composer.K() != tracksHash) {
                A.v_2.z(tracksHash, composer, tracksHash, setHash)
            }
            androidx.compose.runtime.p_2.d0(setModifier, composer, tracksMaterialized)
            @Suppress("UNCHECKED_CAST")
            callComposable(composer) {
                with(boxScopeInstance) {
                    // items is cast to List<TimeTrack> without a check. The click callbacks
                    // onEmptyClick and onItemSelect are passed through unchanged.
                    drawTimeTracks(
                        items as List<TimeTrack>,
                        timelineHeightPx,
                        timeFormat,
                        textMeasurer.real,
                        onEmptyClick,
                        onItemSelect,
                    )
                }
            }

            composer.q(true)
            composer.W(1583901385)
            // The label needs both showNowLabel and a non-null currentTime. It gets the same
            // offset as the now-line overlay, so the two stay aligned.
            if (showNowLabel) {
                if (currentTime != null) {
                    callComposable(composer) {
                        with(boxScopeInstance) {
                            drawTimeLabel(
                                androidx.compose.ui.unit.Dp(currentOffsetDp),
                                textMeasurer.real,
                                timeFormat,
                                onNowClick,
                            )
                        }
                    }
                }
            }
            composer.q(false)
            // This final q(true) closes the outer scrollable box opened by the first a0.
            composer.q(true)
        }
        return Unit
    }
}
