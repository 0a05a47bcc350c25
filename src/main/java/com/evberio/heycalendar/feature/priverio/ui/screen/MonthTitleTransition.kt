/*
 * Supplies the content transform for the animated month title, or, in the other mode, writes a
 * width and height into a ViewState. The transform compares the month from `c()` with the month
 * from `a()`. When the `c()` month is later, the entering content uses offset +size and the
 * leaving content uses -size; otherwise the two signs are swapped. `scrollDirection` decides
 * whether the size is `widthPx` (horizontal helpers) or `heightPx` (vertical helpers). All offsets
 * come from TransitionOffsetLambda, where mode 0 yields the positive value and the other modes
 * used here yield the negative one.
 */
package com.evberio.heycalendar.feature.priverio.ui.screen

import priverio.ui.UiMonthTitle as MonthTitleState
import com.evberio.heycalendar.feature.priverio.model.UiMonthTitle.ScrollDirection
import java.time.LocalDate
import viewstate.Dimensions
import viewstate.ViewState

// Mode 0 builds the month title content transform; any other mode copies a view state with new dimensions.
class MonthTitleTransition(
    private val widthPx: Int,
    private val heightPx: Int,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any {
        // The non-zero mode returns `copy` with only `dimensions` passed, built from `widthPx` and
        // `heightPx`.
        return when (mode) {
            0 -> {
                val payload = (p0 as androidx.compose.animation.h_2) as androidx.compose.animation.k_2
                // A null month from `a()` yields the plain `s_2(A_2.a, C_2.a)` transform, with no
                // slide and no `d` assignment; only this side is checked for null.
                if ((payload.a() as MonthTitleState).month != null) {
                    when ((payload.c() as MonthTitleState).scrollDirection) {
                        ScrollDirection.Horizontal -> {
                            // A null month from `c()` is replaced by LocalDate.MIN, so it never
                            // counts as later and takes the else branch.
                            val transform = if (((payload.c() as MonthTitleState).month ?: LocalDate.MIN) > (payload.a() as MonthTitleState).month) {
                                // With widthPx = 1080, a later month gives the `g` slide an offset
                                // of 1080 (mode 0) and the `k` slide -1080 (mode 1). The else
                                // branch gives -1080 and 1080.
                                androidx.compose.animation.s_2(
                                    androidx.compose.animation.x_2.g(TransitionOffsetLambda(widthPx, 0))
                                        .a(androidx.compose.animation.x_2.b(null, 0.0f, 3)),
                                    androidx.compose.animation.x_2.k(TransitionOffsetLambda(widthPx, 1))
                                        .a(androidx.compose.animation.x_2.c(null, 3))
                                )
                            } else {
                                androidx.compose.animation.s_2(
                                    androidx.compose.animation.x_2.g(TransitionOffsetLambda(widthPx, 2))
                                        .a(androidx.compose.animation.x_2.b(null, 0.0f, 3)),
                                    androidx.compose.animation.x_2.k(TransitionOffsetLambda(widthPx, 0))
                                        .a(androidx.compose.animation.x_2.c(null, 3))
                                )
                            }
                            // Both direction branches set `d` to `d_2.i(2)` before returning,
                            // while the null-month fallback leaves `d` unset.
                            transform.d = androidx.compose.animation.d_2.i(2)
                            transform
                        }
                        ScrollDirection.Vertical -> {
                            // The vertical branch mirrors the horizontal one with `heightPx`: mode
                            // 0 and mode 3 for a later month, mode 4 and mode 0 otherwise, each
                            // helper also given 1.
                            val transform = if (((payload.c() as MonthTitleState).month ?: LocalDate.MIN) > (payload.a() as MonthTitleState).month) {
                                androidx.compose.animation.s_2(
                                    androidx.compose.animation.x_2.i(TransitionOffsetLambda(heightPx, 0), 1)
                                        .a(androidx.compose.animation.x_2.b(null, 0.0f, 3)),
                                    androidx.compose.animation.x_2.m(TransitionOffsetLambda(heightPx, 3), 1)
                                        .a(androidx.compose.animation.x_2.c(null, 3))
                                )
                            } else {
                                androidx.compose.animation.s_2(
                                    androidx.compose.animation.x_2.i(TransitionOffsetLambda(heightPx, 4), 1)
                                        .a(androidx.compose.animation.x_2.b(null, 0.0f, 3)),
                                    androidx.compose.animation.x_2.m(TransitionOffsetLambda(heightPx, 0), 1)
                                        .a(androidx.compose.animation.x_2.c(null, 3))
                                )
                            }
                            transform.d = androidx.compose.animation.d_2.i(2)
                            transform
                        }
                    }
                } else {
                    androidx.compose.animation.s_2(androidx.compose.animation.A_2.a, androidx.compose.animation.C_2.a)
                }
            }
            else -> (p0 as ViewState).copy(dimensions = Dimensions(widthPx, heightPx))
        }
    }
}
