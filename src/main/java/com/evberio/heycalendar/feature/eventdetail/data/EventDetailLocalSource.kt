package com.evberio.heycalendar.feature.eventdetail.data

import app.database.dao.EventDaoImpl
import app.database.dao.UnrealizedEventDaoImpl

/** The DAOs the event detail reads from: realized events, and occurrences of recurring ones. */
class EventDetailLocalSource(
    val eventDao: EventDaoImpl,
    val unrealizedEventDao: UnrealizedEventDaoImpl,
)
