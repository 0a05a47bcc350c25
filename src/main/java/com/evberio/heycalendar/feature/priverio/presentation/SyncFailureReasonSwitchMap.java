/*
 * Maps each SyncFailureReason ordinal to a case number: GenericError to 1, NetworkError to 2, and
 * every other constant to 0.
 */
package com.evberio.heycalendar.feature.priverio.presentation;

import com.evberio.heycalendar.library.sync.data.SyncFailureReason;

public abstract class SyncFailureReasonSwitchMap {

    public static final int[] $SwitchMap$com$basecamp$heycalendar$library$sync$data$SyncFailureReason;

    static {
        int[] iArr = new int[SyncFailureReason.values().length];
        // If a constant is missing when this runs, the NoSuchFieldError is caught and its slot
        // stays 0, so class setup does not fail.
        try {
            iArr[SyncFailureReason.GenericError.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SyncFailureReason.NetworkError.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$basecamp$heycalendar$library$sync$data$SyncFailureReason = iArr;
    }
}
