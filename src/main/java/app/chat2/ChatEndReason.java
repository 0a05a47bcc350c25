/*
 * Seven chat end reasons; $ENTRIES is built once from values() when the enum class loads.
 */
package app.chat2;

import kotlin.enums.EnumEntries;

public enum ChatEndReason
{
    USER_END_CHAT,
    USER_END_CHAT_UNASSIGNED,
    AGENT_END_CHAT,
    STALE_UNASSIGNED,
    STALE_USER_ACTIVITY,
    NOT_FINISHED,
    NO_AGENTS_AVAILABLE;

    private static final EnumEntries $ENTRIES = kotlin.enums.a_2.a(values());
}
