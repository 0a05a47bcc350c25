/*
 * Builds, once at class load, an int table indexed by SyncRecordType ordinal. Calendars maps to 1,
 * Recordings maps to 2, and any other constant stays 0.
 */
package app.database.dao;

import com.evberio.heycalendar.library.database.entity.SyncRecordType;

/**
 * Switch map from `SyncRecordType` values to their case labels.
 */
public abstract class SyncRecordTypeMap {
  public static final int[] $SwitchMap$com$basecamp$heycalendar$library$database$entity$SyncRecordType;

  static {
    int[] map = new int[SyncRecordType.values().length];
    try {
      // A missing enum constant raises NoSuchFieldError, which is caught so that slot stays 0.
      map[SyncRecordType.Calendars.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      map[SyncRecordType.Recordings.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$com$basecamp$heycalendar$library$database$entity$SyncRecordType = map;
  }
}
