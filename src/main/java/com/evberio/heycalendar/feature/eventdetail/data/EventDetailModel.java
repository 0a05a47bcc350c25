package com.evberio.heycalendar.feature.eventdetail.data;

import app.database.dao.EventDaoImpl;
import app.database.dao.UnrealizedEventDaoImpl;

/**
 * Holds the DAOs the event detail reads from: realized events, and occurrences of recurring ones.
 * Both references are stored exactly as passed, with no null checks.
 */
public final class EventDetailModel {
    public final UnrealizedEventDaoImpl unrealizedEventDao;
    public final EventDaoImpl eventDao;

//---------------------------------------------------------------------------------------------------

    public EventDetailModel(EventDaoImpl eventDao, UnrealizedEventDaoImpl unrealizedEventDao) {
        this.eventDao = eventDao;
        this.unrealizedEventDao = unrealizedEventDao;
    }

//---------------------------------------------------------------------------------------------------

}
