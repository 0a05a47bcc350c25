package app.storage;

import app.enums.EnumEntryList;

import kotlin.enums.a_2;

/**
 * Storage modes. Reordering the constants changes their ordinal values.
 */
public enum StorageMode
{
    CACHE,
    REMOTE_ONLY,
    DEFAULT;

    private static final EnumEntryList $ENTRIES = a_2.a(values());
}
