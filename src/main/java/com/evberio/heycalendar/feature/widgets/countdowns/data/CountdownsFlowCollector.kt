/*
 * Sits between an upstream flow and a downstream collector. Each emitted list is passed through a
 * chain of sequence steps built from RealizedCountdownFunction, CountdownDispatchFunction and
 * CountdownComparator objects, and the resulting list is forwarded. The date and items given at
 * construction feed the two dispatch steps.
 */
package com.evberio.heycalendar.feature.widgets.countdowns.data

import app.realized.RealizedItem
import java.time.LocalDate
import kotlin.sequences.c_2
import kotlin.sequences.m_2
import kotlinx.coroutines.flow.FlowCollector

class CountdownsFlowCollector(
    private val collector: FlowCollector<List<Any?>>,
    private val date: LocalDate,
    private val items: List<Any?>,
) : FlowCollector<List<Any?>> {

    override suspend fun emit(value: List<Any?>) {
        // The cast checks only that value is a List, not the type of its elements.
        val steps = m_2.l(
            m_2.m((value as List<RealizedItem>).asSequence(), RealizedCountdownFunction.IS_COMPLETED_REALIZED),
            CountdownDispatchFunction(date, 0),
        )
        val list = m_2.y(
            m_2.w(
                c_2(
                    c_2(
                        c_2(steps, CountdownComparator(0), 2),
                        RealizedCountdownFunction.REALIZED_IDS,
                        0,
                    ),
                    CountdownComparator(1),
                    2,
                ),
                CountdownDispatchFunction(items, 1),
            ),
        )
        // Each upstream value leads to exactly one downstream emission, and this call suspends
        // until the downstream collector returns.
        collector.emit(list)
    }
}
