package com.evberio.heycalendar.feature.timetracking.data

import kotlinx.coroutines.flow.FlowCollector

/** Hands on the category column of each query result, without its null values. */
class TimeTrackCategoriesCollector(private val downstream: FlowCollector<List<String>>) : FlowCollector<List<String?>> {
    override suspend fun emit(value: List<String?>) = downstream.emit(value.filterNotNull())
}
