package app.chat2;

import app.enums.EnumEntryList;

/**
 * Chat states. Reordering the constants changes their ordinal values.
 */
public enum ChatState
{
    IDLE,
    INITIAL,
    MISSING_EMAIL,
    CREATED,
    AWAITING_AGENT,
    STARTED,
    FINISHED;

    private static final EnumEntryList $ENTRIES = kotlin.enums.a_2.a(values());
}
