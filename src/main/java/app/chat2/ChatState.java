/*
 * Seven chat states, IDLE through FINISHED; $ENTRIES is built once from values().
 */
package app.chat2;

import kotlin.enums.EnumEntries;

public enum ChatState
{
    IDLE,
    INITIAL,
    MISSING_EMAIL,
    CREATED,
    AWAITING_AGENT,
    STARTED,
    FINISHED;

    private static final EnumEntries $ENTRIES = kotlin.enums.a_2.a(values());
}
