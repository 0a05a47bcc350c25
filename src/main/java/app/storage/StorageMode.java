/*
 * Three storage modes; $ENTRIES is built once from values() at class load.
 */
package app.storage;

import kotlin.enums.EnumEntries;

import kotlin.enums.a_2;

public enum StorageMode
{
    CACHE,
    REMOTE_ONLY,
    DEFAULT;

    private static final EnumEntries $ENTRIES = a_2.a(values());
}
