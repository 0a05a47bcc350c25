package com.evberio.heycalendar.feature.start;

/**
 * Declares no members, fields or behavior of its own.
 */
public final class StartFeature {
}
