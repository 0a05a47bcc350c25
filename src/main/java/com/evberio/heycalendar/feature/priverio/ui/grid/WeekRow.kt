/*
 * Lays out one week as a row of equal-width, tappable day cells and registers a restart lambda for
 * it. The order matters: composerImpl.Y runs first, the row is composed next, and
 * GridComposableLambda2 is stored last.
 */
@file:JvmName("WeekRowKt")

package com.evberio.heycalendar.feature.priverio.ui.grid

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierRef
import androidx.compose.ui.q_2
import androidx.compose.ui.unit.dp
import app.ui.helpers.callComposable
import app.ui.helpers.colorOf
import priverio.ui.Week

/**
 * A week's day cells of [size] dp in [color] (packed): a tap on one hands its day's key to
 * [onClick], a long press to [onLongClick]. Restarted by GridComposableLambda2.
 */
@OptIn(ExperimentalFoundationApi::class)
fun WeekRow(week: Week, color: Long, size: Float, onClick: N6.k_2, onLongClick: N6.k_2, modifier: q_2?, composer: k_2, changed: Int) {
    val composerImpl = composer as o_2
    composerImpl.Y(-1207465129)
    callComposable(composerImpl) {
        Row(modifier = ModifierRef.unwrap(modifier)) {
            // Each cell's lambdas capture their own day, so a tap always hands on that cell's key;
            // an empty week.days composes an empty row.
            for (day in week.days) {
                Box(
                    modifier = Modifier
                        .width(size.dp)
                        .fillMaxHeight()
                        .background(colorOf(color))
                        .combinedClickable(onLongClick = { onLongClick(day.key) }, onClick = { onClick(day.key) }),
                )
            }
        }
    }
    // The lambda captures every argument except composer, so a restart repeats this call with the
    // same values; through ?. nothing is stored when t() returns null.
    composerImpl.t()?.d = GridComposableLambda2(week, color, size, onClick, onLongClick, modifier, changed)
}
